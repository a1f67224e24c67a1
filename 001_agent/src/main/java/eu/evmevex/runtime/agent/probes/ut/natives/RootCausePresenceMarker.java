/*
 * Carries no data and always reports itself valid, so only its type tells it apart.
 */
package eu.evmevex.runtime.agent.probes.ut.natives;

@SuppressWarnings("unused")
public class RootCausePresenceMarker implements NativeTransactionSummary {
    public boolean isValid() {
        return true;
    }
}
