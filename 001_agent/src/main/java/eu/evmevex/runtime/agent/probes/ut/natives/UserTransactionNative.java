/*
 * Declares the Java side of a native per-transaction tracker, covering handler registration,
 * joining with a context, flushing summaries into a context and leaving.
 */
package eu.evmevex.runtime.agent.probes.ut.natives;

import eu.evmevex.runtime.agent.rP;

import java.util.Collection;

public interface UserTransactionNative {
    void registerSummaryHandlers(Collection<NativeTransactionSummaryHandler> handlers);
    void joinTransaction(rP context);
    void leaveTransaction();
    void flushTransaction(rP context);
}
