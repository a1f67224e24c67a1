/*
 * Carries a lock contention result from native code as an array of waits plus a missed blocker
 * entry count, and wraps both into LockContentionProbeData.
 */
package eu.evmevex.runtime.agent.probes.ut.natives;

import eu.evmevex.runtime.agent.pM;
import eu.evmevex.runtime.agent.probes.contention.LockContentionProbeData;

@SuppressWarnings("unused")
public class LockContentionSummary implements NativeTransactionSummary {
    public final pM[] waits;
    public final int blockerMissedEntryCount;

    @SuppressWarnings("unused")
    public LockContentionSummary(pM[] waits, int blockerMissedEntryCount) {
        this.waits = waits;
        this.blockerMissedEntryCount = blockerMissedEntryCount;
    }

    public boolean isValid() {
        return waits != null;
    }

    public LockContentionProbeData toProbeData() {
        // The first constructor argument is always null here, so only the waits and the missed
        // count carry over.
        return new LockContentionProbeData(null, waits, blockerMissedEntryCount);
    }
}
