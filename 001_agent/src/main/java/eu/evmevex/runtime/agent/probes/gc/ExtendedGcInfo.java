/*
 * Carries one garbage collection event in final fields, with memory usage keyed by name before and
 * after the collection. GcProbe treats timestamp as the end of the collection and timestamp minus
 * duration as its start. The maps are stored by reference, not copied.
 */
package eu.evmevex.runtime.agent.probes.gc;

import java.lang.management.MemoryUsage;
import java.util.Map;

public class ExtendedGcInfo {
    public final long timestamp;
    public final long duration;
    public final String name;
    public final String action;
    public final String cause;
    public final Map<String, MemoryUsage> memoryBefore;
    public final Map<String, MemoryUsage> memoryAfter;

    public ExtendedGcInfo(final long timestamp, final long duration, String name, String action, String cause, final Map<String, MemoryUsage> memoryBefore, final Map<String, MemoryUsage> memoryAfter) {
        this.timestamp = timestamp;
        this.duration = duration;
        this.name = name;
        this.action = action;
        this.cause = cause;
        this.memoryBefore = memoryBefore;
        this.memoryAfter = memoryAfter;
    }


}
