package eu.evmevex.runtime.agent.api;

import eu.evmevex.runtime.agent.akw;
import eu.evmevex.runtime.agent.ce;
import eu.evmevex.runtime.agent.cz;
import eu.evmevex.runtime.agent.og;
import eu.evmevex.runtime.agent.rK;
import eu.evmevex.runtime.agent.rw;
import eu.evmevex.runtime.agent.rx;
import eu.evmevex.runtime.agent.uA;
import eu.evmevex.runtime.agent.uq;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Every method looks up the current transaction through txManagerFactory at call time. Start
 * methods act only when none exists; the others act only when one does.
 */
@ce
public class EvmevexCommonIntegration {


    private static final og log = og.getLogger(EvmevexCommonIntegration.class);
    private final rx txManagerFactory;

    public EvmevexCommonIntegration(rx txManagerFactory) {
        this.txManagerFactory = txManagerFactory;
    }

    /**
     * Marks start of job processing to Evmevex.
     *
     * @param jobName name of job that is started, can be null
     */
    public void startJob(String jobName) {
        startTx(uA.API_JOB, null, jobName);
    }

    /**
     * Marks start of request processing to Evmevex.
     *
     * @param applicationName name of application handling current request, can be null
     * @param serviceName     name of service handling this request, can be null
     */
    public void startService(String applicationName, String serviceName) {
        startTx(uA.API_SERVICE, applicationName, serviceName);
    }

    /**
     * Marks start of request processing to Evmevex, joining an existing transaction.
     *
     * @param existingTransaction details returned by startChildSpan method
     * @param serviceName         name of service handling this request, can be null
     */
    public void startService(Map<String, String> existingTransaction, String serviceName) {

        // A null map is a no-op, and so is a call while a transaction is already current.
        if (existingTransaction == null) {
            return;
        }
        final rw txManager = txManagerFactory.a();
        final rK tx = txManager.c();

        if (tx != null) {
            log.trace("already have transaction with id: %s, will not create new transaction context via API", tx.e);
            return;
        }

        // Keys must match those written by startChildSpan. If any of the three values comes back
        // null, no transaction is joined.
        final UUID globalTxId = uq.a(existingTransaction.get("X-Evmevex-TransactionId"));
        final Long parentSpanId = uq.b(existingTransaction.get("X-Evmevex-ParentSpanId"));
        final Long spanId = uq.b(existingTransaction.get("X-Evmevex-SpanId"));

        if (globalTxId == null || parentSpanId == null || spanId == null) {
            log.trace("Not joining global transaction, nothing of following can be null: globalTxId: %s, parentSpanId: %s, spanId: %s", globalTxId, parentSpanId, spanId);
            return;
        }

        log.trace("Joining global transaction %s, span %d, parentSpan: %d", globalTxId, spanId, parentSpanId);
        // Both names are set before the new transaction is handed to txManager.a.
        final rK newTx = txManager.a(globalTxId, spanId, parentSpanId, uA.API_SERVICE);
        newTx.c(serviceName);
        newTx.a(serviceName);
        txManager.a(newTx);

    }

    /**
     * Start local child span within current transaction context.
     *
     * @return Details of started child span that can then be passed to endChildSpan
     */
    public Map<String, String> startChildSpan() {

        final rw txManager = txManagerFactory.a();
        final rK tx = txManager.c();

        // The global id and the current span id are both required, since they become the child's
        // transaction and parent ids. Without them null is returned.
        if (tx == null || tx.e == null || tx.e.globalTxId == null || tx.e.spanId == null) {
            log.trace("Cannot start child span, no transaction is started");
            return null;
        }

        HashMap<String, String> spanDetails = new HashMap<String, String>();
        // Example: with current span 7 and new id 12, the map holds SpanId "12", ParentSpanId "7"
        // and the global id as text.
        final long newSpanId = txManager.e().b();
        tx.a(newSpanId, akw.a());
        spanDetails.put("X-Evmevex-SpanId", Long.toString(newSpanId));
        spanDetails.put("X-Evmevex-TransactionId", tx.e.globalTxId.toString());
        spanDetails.put("X-Evmevex-ParentSpanId", tx.e.spanId.toString());
        // Read-only, so callers cannot alter the ids before passing them to endChildSpan or
        // startService.
        return Collections.unmodifiableMap(spanDetails);
    }

    /**
     * Close local child span.
     *
     * @param childSpan details of already started local child span.
     */
    public void endChildSpan(Map<String, String> childSpan) {

        // The end time is taken before the transaction lookup, so it precedes the lookup's own
        // cost.
        final long currentTime = akw.a();
        final rw txManager = txManagerFactory.a();
        final rK tx = txManager.c();

        if (tx == null) {
            log.trace("Cannot end child span, no transaction is started");
            return;
        }

        final String spanId = childSpan.get("X-Evmevex-SpanId");

        if (spanId == null) {
            log.trace("endChildSpan was called with null for span id");
            return;
        }

        // Parsed as a decimal long, matching Long.toString in startChildSpan; a non-numeric value
        // throws NumberFormatException.
        tx.a(Long.parseLong(spanId), currentTime, "API");

    }

    /**
     * Starts new Evmevex transaction context for given service name. If transaction is already started, then new context is
     * not created.
     *
     * @param serviceName name of service to call
     */
    public void startTransaction(String serviceName) {
        startTx(uA.API_SERVICE, null, serviceName);
    }

    /**
     * Signals previously started transaction having ended. If no transaction is started, then this does nothing
     */
    public void endTransaction() {
        final cz txApi = getApiSpan();
        if (txApi != null) {
            txApi.finish();
        }
    }

    /**
     * Signals previously started transaction failed. If no transaction is started, then this does nothing
     */
    public void failTransaction() {
        final cz txApi = getApiSpan();
        if (txApi != null) {
            txApi.fail(null);
        }
    }

    /**
     * Changes name of current transaction context.
     *
     * @param serviceName name of service to call
     */
    public void setServiceName(String serviceName) {
        final cz txApi = getApiSpan();
        if (txApi != null) {
            txApi.setServiceName(serviceName);
        }
    }

    /**
     * Gets currently running tx, if running or null if not
     *
     * @return returns api span
     */
    private cz getApiSpan() {
        final rw txManager = txManagerFactory.a();
        final rK tx = txManager.c();

        // A fresh cz wraps the current transaction on each call; null tells callers there is
        // nothing to act on.
        return tx != null ? new cz(tx, txManager) : null;
    }

    private void startTx(uA transactionType, String appName, String serviceName) {
        final rw txManager = txManagerFactory.a();
        final rK oldTx = txManager.c();

        // An existing transaction is never replaced; the call only logs and returns.
        if (oldTx != null) {
            log.trace("already have transaction with id: %s, will not create new transaction context via API", oldTx.e);
            return;
        }

        final rK newTx = txManager.a(transactionType);
        // c receives the name only when it is non-null, while a is always called, even with null.
        if (serviceName != null) {
            newTx.c(serviceName);
        }
        newTx.a(serviceName);
        log.trace("starting new transaction with type: %s id: %s and service name: %s via API", transactionType.name(), newTx.e, serviceName);
        txManager.a(newTx);
    }

    public void setUserId(String userId) {
        cz api = getApiSpan();
        if (api != null) {
            api.setUserId(userId);
        }
    }
}
