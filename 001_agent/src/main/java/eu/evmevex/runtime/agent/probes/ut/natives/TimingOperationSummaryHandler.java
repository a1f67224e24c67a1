/*
 * Checks a TimingOperationSummary and logs and drops it when invalid. Otherwise it passes each
 * operation's count, total, maximum and df type ordinal to di.handleBatch, making one call per
 * operation with recorded calls.
 */
package eu.evmevex.runtime.agent.probes.ut.natives;

import eu.evmevex.runtime.agent.di;
import eu.evmevex.runtime.agent.og;
import eu.evmevex.runtime.agent.rP;

public class TimingOperationSummaryHandler implements NativeTransactionSummaryHandler {
    private static final og log = og.getLogger(TimingOperationSummaryHandler.class);

    @Override
    public boolean accept(rP context, NativeTransactionSummary object) {
        if (object instanceof TimingOperationSummary) {
            process(context, (TimingOperationSummary)object);
            return true;
        }

        return false;
    }

    private void process(rP context, TimingOperationSummary summary) {
        if (!summary.isValid()) {
            log.error("Invalid transaction operation info from native (length %d, should be %d)",
                    summary.data.length, TimingOperationSummary.Operation.values().length * 3);
            return;
        }

        for (TimingOperationSummary.Operation operation : TimingOperationSummary.Operation.values()) {
            TimingOperationSummary.Entry entry = summary.getEntry(operation);

            // Operations with a zero count are skipped, and the df type is passed as its ordinal
            // cast to byte.
            if (entry.count > 0) {
                di.handleBatch(context, entry.count, entry.cumulativeDuration, entry.maximumDuration,
                        (byte) operation.fileOperationType.ordinal());
            }
        }
    }
}
