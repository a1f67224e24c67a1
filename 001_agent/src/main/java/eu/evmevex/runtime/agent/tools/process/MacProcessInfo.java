package eu.evmevex.runtime.agent.tools.process;

import eu.evmevex.runtime.agent.we;

/**
 * Retrieves process information from the native Mac OS layer.
 */
public class MacProcessInfo extends we {

    public MacProcessInfo() {
        super(false);
    }

    /**
     * Resident memory of the current process, read natively on every call.
     */
    @Override
    public long g() {
        return getCurrentProcessResidentMemory();
    }

    private native long getCurrentProcessResidentMemory();
}
