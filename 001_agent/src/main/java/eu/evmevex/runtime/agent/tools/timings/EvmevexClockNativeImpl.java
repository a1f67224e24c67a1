package eu.evmevex.runtime.agent.tools.timings;

import eu.evmevex.runtime.agent.wH;

/**
 * Represents a clock that can be used for (potentially) more efficient time stamps compared to System.nanoTime()
 *
 */
public class EvmevexClockNativeImpl implements wH {

    /**
     * Both methods are native; the implementing library must be loaded before either is called.
     */
    @Override
    public native long getMillisFromPerfCounter();

    @Override
    public native void initNativeTime(final long initialMillis);


}
