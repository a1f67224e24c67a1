/*
 * Forwards lock contention summaries to the probe passed to the constructor, converted to probe
 * data and paired with the transaction context.
 */
package eu.evmevex.runtime.agent.probes.ut.natives;

import eu.evmevex.runtime.agent.pK;
import eu.evmevex.runtime.agent.rP;

public class LockContentionSummaryHandler implements NativeTransactionSummaryHandler {
    private final pK probe;

    public LockContentionSummaryHandler(pK probe) {
        this.probe = probe;
    }

    @Override
    public boolean accept(rP context, NativeTransactionSummary summary) {
        // Any other summary type returns false, leaving it for the next handler in the caller's
        // loop.
        if (summary instanceof LockContentionSummary) {
            process(context, (LockContentionSummary)summary);
            return true;
        }

        return false;
    }

    private void process(rP context, LockContentionSummary summary) {
        probe.a(context, summary.toProbeData());
    }
}
