/*
 * Holds the lock waits recorded for one span, together with the count in blockerMissedEntryCount,
 * and reports them under the contention probe type. The span identity is not final because
 * assignSpanIdentity can set it after construction, and isSpanAssigned reports whether it has been
 * set. getOccurrences turns each wait into a time interval that runs from its start to its start
 * plus its duration.
 */
package eu.evmevex.runtime.agent.probes.contention;

import eu.evmevex.runtime.agent.LockWait;
import eu.evmevex.runtime.agent.Occurrence;
import eu.evmevex.runtime.agent.Probe;
import eu.evmevex.runtime.agent.ProbeData;
import eu.evmevex.runtime.agent.SpanAware;
import eu.evmevex.runtime.agent.probes.ut.id.SpanIdentity;

import java.util.ArrayList;
import java.util.List;

public class LockContentionProbeData implements ProbeData, SpanAware {

	public static final int CURRENT_VERSION = 15;

	public SpanIdentity spanIdentity;
	public final LockWait[] waits;
	public final int blockerMissedEntryCount;

	public LockContentionProbeData(SpanIdentity spanIdentity, LockWait[] waits, int blockerMissedEntryCount) {
		this.spanIdentity = spanIdentity;
		this.waits = waits;
		this.blockerMissedEntryCount = blockerMissedEntryCount;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("LockContentionData: span ");
		sb.append(spanIdentity);
		sb.append("\nLong waits:\n");
		for (LockWait m : waits) {
			sb.append(m.toString()).append("\n");
		}

		return sb.toString();
	}

	@Override
	public Probe.Type getProbeId() {
		return Probe.Type.contention;
	}

	@Override
	public void assignSpanIdentity(SpanIdentity spanIdentity) {
		this.spanIdentity = spanIdentity;
	}

	@Override
	public SpanIdentity getSpanIdentity() {
		return spanIdentity;
	}

	@Override
	public boolean isSpanAssigned() {
		return spanIdentity != null;
	}

	@Override
	public List<Occurrence> getOccurrences() {
		// Sized to waits.length because each wait yields exactly one occurrence; a wait starting
		// at 100 and lasting 25 gives the interval 100 to 125.
		List<Occurrence> occurrences = new ArrayList<>(waits.length);
		for (LockWait m : waits) {
			occurrences.add(new Occurrence(m.startTime, m.startTime + m.duration));
		}

		return occurrences;
	}

}
