/*
 * Starts the example with the wrapper jar as its -javaagent and checks the wrapper's own log as
 * well as the agent's. The first test checks that the distribution laid out beside the wrapper jar
 * is selected. It then checks how the three reported transactions relate: the payment service
 * joined from a second thread, checkout's user and child span, and the failed job. The second test
 * points the wrapper at an empty folder and expects a stderr notice while the application still
 * runs without the agent.
 */
package eu.evmevex.example;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static eu.evmevex.example.Launch.EXAMPLE;
import static eu.evmevex.example.Launch.EXAMPLE_CLASSES;
import static eu.evmevex.example.Launch.WRAPPER_JAR;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The wrapper jar as a -javaagent, selecting the distribution that the build laid out beside it.
 */
class WrapperTest {

    @TempDir
    Path dir;

    @Test
    void wrapperHandsOverToTheAgentInItsDistribution() throws Exception {
        final String agentLog = Launch.java(dir, "-javaagent:" + WRAPPER_JAR + "=logDir=" + dir, "-cp", EXAMPLE_CLASSES, EXAMPLE)
                .assertExampleReported(dir, "javaagent");
        final String wrapperLog = Launch.read(dir.resolve("evmevex-wrapper.log"));
        // The expected path is built from the wrapper jar's folder and made canonical so that it
        // matches the path text in the log.
        final String distributionJar = new File(new File(WRAPPER_JAR).getParentFile(), "distribution/evmevex-agent.jar").getCanonicalPath();
        assertTrue(wrapperLog.contains("Selected extracted distribution " + distributionJar + "."), wrapperLog);
        assertTrue(wrapperLog.contains("Synchronous agent bootstrap finished."), wrapperLog);

        // Payment ran in the worker thread on checkout's child span, so it shares checkout's
        // globalTxId and has checkout's spanId as its parent.
        final String joined = report(agentLog, "name=payment service=payment");
        final String first = report(agentLog, "name=checkout service=checkout");
        assertEquals(field(first, "globalTxId"), field(joined, "globalTxId"));
        assertEquals(field(first, "spanId"), field(joined, "parentSpanId"));
        assertTrue(first.contains(" status=finished user=alice ") && first.contains("childSpans=[" + field(joined, "spanId") + " API "), first);
        assertTrue(report(agentLog, "name=nightly-cleanup").contains("API_JOB name=nightly-cleanup service=nightly-cleanup "), agentLog);
        assertTrue(report(agentLog, "name=nightly-cleanup").contains(" status=failed "), agentLog);
    }

    @Test
    void missingDistributionIsReportedAndTheApplicationStillRuns() throws Exception {
        final Path empty = Files.createDirectory(dir.resolve("empty"));
        // The evmevex.distributionDir property overrides the folder to search, so
        // DistributionLoader finds no agent jar there.
        final Launch launch = Launch.java(dir, "-Devmevex.distributionDir=" + empty,
                "-javaagent:" + WRAPPER_JAR + "=logDir=" + dir, "-cp", EXAMPLE_CLASSES, EXAMPLE);

        assertEquals(0, launch.exitCode, launch.toString());
        assertTrue(launch.err.contains("EVMEVEX WRAPPER: Failed to select any valid Evmevex Agent distribution. ")
                && launch.err.contains(dir.resolve("evmevex-wrapper.log").toString()), launch.toString());
        // The API class is missing without the agent, so the example takes its early-return
        // branch.
        assertEquals("Example finished without the agent: nothing was reported", launch.out.trim());
        assertTrue(Launch.read(dir.resolve("evmevex-wrapper.log")).contains("No agent jar at " + empty.resolve("evmevex-agent.jar")));
    }

    private static String report(String agentLog, String names) {
        // The match runs from the first "Transaction <word> <names>" to the end of that line,
        // since '.' does not match a line break.
        final Matcher matcher = Pattern.compile("Transaction \\S+ " + Pattern.quote(names) + ".*").matcher(agentLog);
        assertTrue(matcher.find(), names + " in " + agentLog);
        return matcher.group();
    }

    private static String field(String report, String name) {
        // The leading space keeps "spanId" from matching inside "parentSpanId=", which has a
        // letter before it.
        final Matcher matcher = Pattern.compile(" " + name + "=(\\S+)").matcher(report);
        assertTrue(matcher.find(), name + " in " + report);
        return matcher.group(1);
    }
}
