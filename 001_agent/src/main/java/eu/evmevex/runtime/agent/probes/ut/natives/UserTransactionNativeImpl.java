/*
 * Implements the native bridge: joinTransaction and leaveTransaction call native methods, and
 * flushTransaction fetches an array of summaries from native code and hands each to the first
 * handler that accepts it. Handlers sit in a copy-on-write list seeded with the timing and
 * recurring-stream handlers, and registerSummaryHandlers appends more after them. Null summaries
 * are skipped, invalid ones are logged and skipped, and a summary that no handler accepts is
 * dropped without notice.
 */
package eu.evmevex.runtime.agent.probes.ut.natives;

import eu.evmevex.runtime.agent.og;
import eu.evmevex.runtime.agent.probes.ut.id.SpanIdentity;
import eu.evmevex.runtime.agent.rP;
import eu.evmevex.runtime.agent.rl;
import eu.evmevex.runtime.agent.uD;
import eu.evmevex.runtime.agent.uT;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UserTransactionNativeImpl implements UserTransactionNative {
    private static final og log = og.getLogger(rl.class);

    private final uD majorContribution;
    private final List<NativeTransactionSummaryHandler> summaryHandlers;

    public UserTransactionNativeImpl(uD majorContribution, uT gsonFactory) {
        this.majorContribution = majorContribution;
        // Copy-on-write lets registerSummaryHandlers append while flushData iterates, and a loop
        // already running keeps its snapshot.
        this.summaryHandlers = new CopyOnWriteArrayList<>();
        this.summaryHandlers.addAll(Arrays.<NativeTransactionSummaryHandler>asList(
                new TimingOperationSummaryHandler(),
                new RecurringStreamOperationSummaryHandler(gsonFactory)
        ));
    }

    private void flushData(rP context) {
        NativeTransactionSummary[] summaries = fetchNativeSummaries();

        for (NativeTransactionSummary summary : summaries) {
            if (summary == null) {
                continue;
            }

            if (!summary.isValid()) {
                log.error("Invalid transaction summary of type %s from native.", summary.getClass().getName());
                continue;
            }

            // Handlers are tried in list order and the first to return true wins, so an added
            // handler never preempts a default one for the same summary type.
            for (NativeTransactionSummaryHandler handler : summaryHandlers) {
                if (handler.accept(context, summary)) {
                    break;
                }
            }
        }
    }

    private native void joinTransactionNative(SpanIdentity spanIdentity, long majorContribution);
    private native NativeTransactionSummary[] fetchNativeSummaries();
    private native void leaveTransactionNative();

    @Override
    public void registerSummaryHandlers(Collection<NativeTransactionSummaryHandler> summaryHandlers) {
        this.summaryHandlers.addAll(summaryHandlers);
    }

    @Override
    public void joinTransaction(rP context) {
        joinTransactionNative(context.b.e, majorContribution.a());
    }

    @Override
    public void leaveTransaction() {
        leaveTransactionNative();
    }

    @Override
    public void flushTransaction(rP context) {
        flushData(context);
    }
}
