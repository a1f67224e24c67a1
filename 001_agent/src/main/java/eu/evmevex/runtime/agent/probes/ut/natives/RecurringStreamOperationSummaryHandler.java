/*
 * Turns a RecurringStreamOperationSummary into FILE_STREAM_IO records on the context's collector,
 * sending one record per entry with its map attached and then one batch of the collected stack
 * traces.
 */
package eu.evmevex.runtime.agent.probes.ut.natives;

import eu.evmevex.runtime.agent.hG;
import eu.evmevex.runtime.agent.hL;
import eu.evmevex.runtime.agent.k;
import eu.evmevex.runtime.agent.rP;
import eu.evmevex.runtime.agent.uT;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecurringStreamOperationSummaryHandler implements NativeTransactionSummaryHandler {
    private final k gson;

    public RecurringStreamOperationSummaryHandler(uT gsonFactory) {
        this.gson = gsonFactory.c().c().j();
    }

    @Override
    public boolean accept(rP context, NativeTransactionSummary object) {
        if (object instanceof RecurringStreamOperationSummary) {
            process(context, (RecurringStreamOperationSummary)object);
            return true;
        }

        return false;
    }

    private void process(rP context, RecurringStreamOperationSummary summary) {
        hL collector = context.c;

        // Array lengths are not checked here, because UserTransactionNativeImpl.flushData only
        // dispatches summaries whose isValid returns true.
        for (int i = 0; i < summary.entryCount; ++i) {
            RecurringStreamOperationEntry entry = summary.getEntry(i);

            // cumulativeDuration is read as milliseconds and converted to nanoseconds, so 7
            // becomes 7,000,000, and the fourth argument is fixed at 0L.
            collector.a(hG.FILE_STREAM_IO, entry.count,
                    TimeUnit.MILLISECONDS.toNanos(entry.cumulativeDuration), 0L,
                    entry.firstInvocationStart, entry.lastInvocationEnd, gson.b(entry.asMap()));
        }

        List<String> extraStackTraces = summary.collectStackTraces();

        // Traces are sent once after all entries and skipped when none were non-null.
        if (!extraStackTraces.isEmpty()) {
            collector.a(hG.FILE_STREAM_IO, extraStackTraces);
        }
    }
}
