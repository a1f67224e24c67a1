/*
 * Checks that Timings gives consistent readings while another thread keeps recording. Every
 * recorded duration is exactly one millisecond in nanoseconds, so in any consistent reading the
 * total time equals count times one millisecond and the time per count is 1.0. The main thread
 * reads the summary, the text dump and the Item 100,000 times, while the recorder loops until done
 * is set.
 */
package eu.evmevex.runtime.agent.tools.timings;

import org.junit.jupiter.api.Test;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TimingsTest {

    private static final long ONE_MILLI = 1_000_000;
    private static final Pattern LINE = Pattern.compile("concurrent +- total: +(\\d+) ms; count: +(\\d+); time/count: +(\\S+) ms");

    @Test
    void readingsPairEachTotalWithItsCountWhileDurationsAreRecorded() throws InterruptedException {
        // Recording before the thread starts makes sure the "concurrent" line and the item's count
        // are there on the first read.
        Timings.record("concurrent", ONE_MILLI);
        final Timings.Item item = new Timings.Item();
        item.add(ONE_MILLI);
        final AtomicBoolean done = new AtomicBoolean();
        final Thread recorder = new Thread(() -> {
            while (!done.get()) {
                Timings.record("concurrent", ONE_MILLI);
                item.add(ONE_MILLI);
            }
        });
        recorder.start();
        try {
            for (int i = 0; i < 100_000; i++) {
                for (Timings.TimingSnapshot snapshot : Timings.getSummary()) {
                    // For example, a count of 3 must come with 3,000,000 ns; a total read from a
                    // different moment than its count breaks this.
                    assertEquals(snapshot.totalInvocations * ONE_MILLI, snapshot.totalTimeNanos, snapshot.toString());
                }
                final String all = Timings.getAll();
                final Matcher line = LINE.matcher(all);
                assertTrue(line.find(), all);
                assertEquals(line.group(2), line.group(1), all);
                // The expected text is built with String.format too, so it uses the same locale's
                // decimal separator as the dump.
                assertEquals(String.format("%f", 1.0), line.group(3), all);
                assertEquals(1.0, item.getTimePerInvocation());
            }
        } finally {
            // Set in finally, so the recorder stops and is joined even when an assertion fails.
            done.set(true);
            recorder.join();
        }
    }
}
