package eu.evmevex.runtime.agent;

/**
 * The user that a transaction is tracked for.
 */
public interface tq {

    String getTrackingId();

    String getIdentity();

    boolean supportsAdditionalIdentityMapping();
}
