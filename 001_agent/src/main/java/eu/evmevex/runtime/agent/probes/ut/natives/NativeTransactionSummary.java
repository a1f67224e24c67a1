package eu.evmevex.runtime.agent.probes.ut.natives;

/**
 * Base type for user transaction summaries from native host.
 */
@SuppressWarnings("unused")
public interface NativeTransactionSummary {
    /**
     * flushData logs and skips invalid summaries before any handler sees them.
     */
    boolean isValid();
}
