/*
 * Identifies a span by sequence number, global transaction id and span id, with value equality
 * over all three fields; either object field may be null.
 */
package eu.evmevex.runtime.agent.probes.ut.id;

import java.util.UUID;

public class SpanIdentity {

    public final long spanSequenceNumber;
    public final UUID globalTxId;
    public final Long spanId;

    public SpanIdentity(long spanSequenceNumber, UUID globalTxId, Long spanId) {
        this.spanSequenceNumber = spanSequenceNumber;
        this.globalTxId = globalTxId;
        this.spanId = spanId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpanIdentity that = (SpanIdentity) o;

        if (spanSequenceNumber != that.spanSequenceNumber) return false;
        if (globalTxId != null ? !globalTxId.equals(that.globalTxId) : that.globalTxId != null) return false;
        return spanId != null ? spanId.equals(that.spanId) : that.spanId == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit sequence number into an int by XORing its high and low halves, then
        // mixes in the other fields with multiplier 31; null fields contribute 0.
        int result = (int) (spanSequenceNumber ^ (spanSequenceNumber >>> 32));
        result = 31 * result + (globalTxId != null ? globalTxId.hashCode() : 0);
        result = 31 * result + (spanId != null ? spanId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Formats as (sequence,txId,spanId), printing null for missing ids.
        return "(" + spanSequenceNumber + "," + globalTxId + "," + spanId + ")";
    }
}
