package eu.evmevex.runtime.agent;

import eu.evmevex.runtime.agent.probes.ut.id.SpanIdentity;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The transaction manager: creates transactions, keeps each thread's current one and reports each
 * transaction when it ends.
 */
public class rw {

    private static final og log = og.getLogger(rw.class);

    private final ThreadLocal<rK> currentTransaction = new ThreadLocal<rK>();
    private final AtomicLong spanSequence = new AtomicLong();
    private final SpanIds spanIds = new SpanIds();

    /**
     * @return the current thread's transaction, or null
     */
    public rK c() {
        return currentTransaction.get();
    }

    /**
     * Makes the transaction the current thread's one.
     */
    public void a(rK transaction) {
        currentTransaction.set(transaction);
    }

    /**
     * @return a new transaction with a new global id and span id
     */
    public rK a(uA type) {
        return a(UUID.randomUUID(), spanIds.b(), null, type);
    }

    /**
     * @return a new transaction that joins the global transaction with the given ids
     */
    public rK a(UUID globalTxId, Long spanId, Long parentSpanId, uA type) {
        return new rK(new SpanIdentity(spanSequence.incrementAndGet(), globalTxId, spanId), type, parentSpanId);
    }

    public SpanIds e() {
        return spanIds;
    }

    /**
     * Ends the transaction with the given status: it is no longer current, and its report is
     * logged.
     */
    void end(rK transaction, String status) {
        if (currentTransaction.get() == transaction) {
            currentTransaction.remove();
        }
        log.info("%s", transaction.report(status, akw.a()));
    }

    /**
     * Span ids, unique in this JVM. They start at a random point, so that ids that other JVMs
     * hand in through the API seldom meet them.
     */
    public static class SpanIds {

        private final AtomicLong lastSpanId = new AtomicLong(ThreadLocalRandom.current().nextInt() & Integer.MAX_VALUE);

        public long b() {
            return lastSpanId.incrementAndGet();
        }
    }
}
