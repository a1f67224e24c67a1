package eu.evmevex.runtime.agent;

import eu.evmevex.runtime.agent.probes.ut.id.SpanIdentity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A transaction: its identity, names, user and child spans, and the report of it when it ends.
 */
public class rK {

    public final SpanIdentity e;

    private final uA type;
    private final Long parentSpanId;
    private final long startTime = akw.a();
    private final Map<Long, ChildSpan> childSpans = new LinkedHashMap<Long, ChildSpan>();
    private String serviceName;
    private String name;
    private tq user;

    rK(SpanIdentity identity, uA type, Long parentSpanId) {
        this.e = identity;
        this.type = type;
        this.parentSpanId = parentSpanId;
    }

    /**
     * Sets the service name.
     */
    public synchronized void c(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Sets the transaction's name.
     */
    public synchronized void a(String name) {
        this.name = name;
    }

    /**
     * Starts a child span.
     */
    public synchronized void a(long spanId, long startTime) {
        childSpans.put(spanId, new ChildSpan(startTime));
    }

    /**
     * Ends a child span that this transaction started; other ids are ignored.
     */
    public synchronized void a(long spanId, long endTime, String spanType) {
        final ChildSpan span = childSpans.get(spanId);
        if (span != null) {
            span.endTime = endTime;
            span.type = spanType;
        }
    }

    synchronized void setUser(tq user) {
        this.user = user;
    }

    /**
     * Example: "Transaction API_SERVICE name=checkout service=checkout globalTxId=... spanId=8
     * status=finished user=alice duration=12 ms childSpans=[9 API 3 ms]"; a joined transaction
     * also names its parentSpanId, and a child span that never ended is "open".
     */
    synchronized String report(String status, long endTime) {
        final StringBuilder report = new StringBuilder("Transaction ").append(type)
                .append(" name=").append(name)
                .append(" service=").append(serviceName)
                .append(" globalTxId=").append(e.globalTxId)
                .append(" spanId=").append(e.spanId);
        if (parentSpanId != null) {
            report.append(" parentSpanId=").append(parentSpanId);
        }
        report.append(" status=").append(status);
        if (user != null && user.getIdentity() != null) {
            report.append(" user=").append(user.getIdentity());
        }
        report.append(" duration=").append(endTime - startTime).append(" ms childSpans=[");
        String separator = "";
        for (Map.Entry<Long, ChildSpan> child : childSpans.entrySet()) {
            final ChildSpan span = child.getValue();
            report.append(separator).append(child.getKey()).append(' ')
                    .append(span.type == null ? "open" : span.type + " " + (span.endTime - span.startTime) + " ms");
            separator = ", ";
        }
        return report.append(']').toString();
    }

    private static class ChildSpan {
        final long startTime;
        long endTime;
        String type;

        ChildSpan(long startTime) {
            this.startTime = startTime;
        }
    }
}
