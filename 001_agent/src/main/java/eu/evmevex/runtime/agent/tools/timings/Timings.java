/*
 * Accumulates total elapsed time and call counts per task name in one static concurrent map shared
 * across the JVM. record creates a task's Item on first use and adds to it. getAll and printAll
 * format every entry as text, and getSummary copies the raw nanosecond totals into immutable
 * snapshots. Each Item guards its own fields with its own monitor, so readers see totals and
 * counts that match.
 */
package eu.evmevex.runtime.agent.tools.timings;

import eu.evmevex.runtime.agent.og;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

public class Timings {

    private static final og log = og.getLogger(Timings.class);

    /**
     * Durations passed to add are treated as nanoseconds; the getters convert the total to whole
     * milliseconds.
     */
    public static class Item {
        private long totalTime;
        private long count;

        public synchronized void add(final long duration) {
            totalTime += duration;
            count += 1;
        }

        @Override
        public synchronized String toString() {
            return String.format("total: %10d ms; count: %10d; time/count: %10f ms", getTotalTimeMillis(), getCount(), getTimePerInvocation());
        }

        public synchronized double getTimePerInvocation() {
            // Divides the truncated millisecond total, so 3 calls totalling 2,500,000 ns give 2 ms
            // / 3 ≈ 0.667, and zero calls give 0 rather than NaN.
            return count > 0 ? ((double)getTotalTimeMillis())/count : 0;
        }

        public synchronized long getTotalTimeMillis() {
            return TimeUnit.NANOSECONDS.toMillis(totalTime);
        }

        public synchronized long getCount() {
            return count;
        }
    }

    private static final ConcurrentMap<String, Item> data = new ConcurrentHashMap<String, Item>();

    public static void record(final String task, final long duration) {
        // The plain get avoids allocating an Item on the common path, where the task already
        // exists.
        Item item = data.get(task);
        if (item == null) {
            item = new Item();
            // putIfAbsent settles a race between two first callers: the loser drops its new Item
            // and uses the winner's, so no durations are lost.
            final Item previous = data.putIfAbsent(task, item);
            if (previous != null) {
                item = previous;
            }
        }
        item.add(duration);
    }

    public static void printAll() {
        log.debug(Timings.getAll());
    }

    public static String getAll() {
        return timingsToString(data);
    }

    public static String timingsToString(Map<String, Item>  timings) {
        final StringBuilder builder = new StringBuilder();
        for(Map.Entry<String, Item> entry: timings.entrySet()) {
            // Task names are padded to 60 characters and left-aligned, and entries come in the
            // map's unspecified iteration order.
            builder.append(String.format("%-60s - %s%n", entry.getKey(), entry.getValue().toString()));
        }
        return builder.toString();
    }

    /**
     * @return Snapshot of timings for this JVM.
     */
    public static synchronized List<TimingSnapshot> getSummary() {
        final List<TimingSnapshot> timings = new ArrayList<TimingSnapshot>();
        for (Map.Entry<String, Item> entry : data.entrySet()) {
            final Item item = entry.getValue();
            // Locking the item reads totalTime and count together, so a concurrent add is never
            // seen half-applied; the method's own class lock does not block record.
            synchronized (item) {
                timings.add(new TimingSnapshot(entry.getKey(), item.totalTime, item.count));
            }
        }
        return timings;
    }

    public static class TimingSnapshot {
        public final String task;
        public final long totalTimeNanos;
        public final long totalInvocations;

        public TimingSnapshot(final String task, final long totalTimeNanos, final long totalInvocations) {
            this.task = task;
            this.totalTimeNanos = totalTimeNanos;
            this.totalInvocations = totalInvocations;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TimingSnapshot)) return false;

            TimingSnapshot that = (TimingSnapshot) o;

            if (totalTimeNanos != that.totalTimeNanos) return false;
            if (totalInvocations != that.totalInvocations) return false;
            return !(task != null ? !task.equals(that.task) : that.task != null);
        }

        @Override
        public int hashCode() {
            int result = task != null ? task.hashCode() : 0;
            result = 31 * result + (int) (totalTimeNanos ^ (totalTimeNanos >>> 32));
            result = 31 * result + (int) (totalInvocations ^ (totalInvocations >>> 32));
            return result;
        }

        @Override
        public String toString() {
            return "TimingSnapshot{" +
                    "task='" + task + '\'' +
                    ", totalTimeNanos=" + totalTimeNanos +
                    ", totalInvocations=" + totalInvocations +
                    '}';
        }
    }
}
