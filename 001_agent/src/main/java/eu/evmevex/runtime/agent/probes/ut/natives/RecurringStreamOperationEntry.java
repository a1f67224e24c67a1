/*
 * Holds one decoded row of a recurring file stream summary (operation label, file path, call
 * count, duration and byte totals, entry count, and first and last timestamps) and flattens it
 * into a map that the handler attaches to each collected record.
 */
package eu.evmevex.runtime.agent.probes.ut.natives;

import java.util.HashMap;
import java.util.Map;

public class RecurringStreamOperationEntry {
    public final String operationType;
    public final String filePath;
    public final int count;
    public final long cumulativeDuration;
    public final long totalBytes;
    public final int entryCount;
    public final long firstInvocationStart;
    public final long lastInvocationEnd;

    @SuppressWarnings("unused")
    public RecurringStreamOperationEntry(NativeFileOperation operationType, String filePath, int count,
                                         long cumulativeDuration, long totalBytes, int entryCount,
                                         long firstInvocationStart, long lastInvocationEnd) {
        // A null operation type marks the row for dropped entries in
        // RecurringStreamOperationSummary.getEntry, so the label becomes null rather than
        // throwing.
        this.operationType = operationType != null ? operationType.description : null;
        this.filePath = filePath;
        this.count = count;
        this.cumulativeDuration = cumulativeDuration;
        this.totalBytes = totalBytes;
        this.entryCount = entryCount;
        this.firstInvocationStart = firstInvocationStart;
        this.lastInvocationEnd = lastInvocationEnd;
    }

    /**
     * Builds a new HashMap on each call with keys equal to the field names; ints and longs are
     * boxed, and null strings are kept as null values.
     */
    public Map<String, Object> asMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("operationType", operationType);
        map.put("filePath", filePath);
        map.put("count", count);
        map.put("cumulativeDuration", cumulativeDuration);
        map.put("totalBytes", totalBytes);
        map.put("entryCount", entryCount);
        map.put("firstInvocationStart", firstInvocationStart);
        map.put("lastInvocationEnd", lastInvocationEnd);

        return map;
    }
}
