package eu.evmevex.runtime.agent;

import eu.evmevex.runtime.agent.api.ApiUserTrackingInfo;

/**
 * What the API does to a transaction: end it, fail it, name its service and set its user.
 */
public class cz {

    private final rK transaction;
    private final rw transactionManager;

    public cz(rK transaction, rw transactionManager) {
        this.transaction = transaction;
        this.transactionManager = transactionManager;
    }

    public void finish() {
        transactionManager.end(transaction, "finished");
    }

    /**
     * @param cause why it failed, or null when not known
     */
    public void fail(Throwable cause) {
        transactionManager.end(transaction, cause == null ? "failed" : "failed (" + cause + ")");
    }

    public void setServiceName(String serviceName) {
        transaction.c(serviceName);
    }

    public void setUserId(String userId) {
        transaction.setUser(new ApiUserTrackingInfo(userId));
    }
}
