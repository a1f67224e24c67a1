/*
 * Runs a child JVM with the given arguments, waits up to a minute for it, and keeps its exit code
 * and both output streams for assertions. The jar and class paths are resolved against the test
 * JVM's working directory, so the tests expect to run from the examples module after its sibling
 * modules have built their jars. assertExampleReported is the shared check for runs in which the
 * agent started, and it returns the agent log for further checks.
 */
package eu.evmevex.example;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Starts a JVM as a user would, with the packaged jars that the build laid out, and keeps what it
 * printed.
 */
class Launch {

    static final String AGENT_JAR = new File("../001_agent/target/evmevex-agent.jar").getAbsolutePath();
    static final String WRAPPER_JAR = new File("../002_wrapper/target/evmevex-wrapper.jar").getAbsolutePath();
    static final String EXAMPLE_CLASSES = new File("target/classes").getAbsolutePath();
    static final String EXAMPLE = ApiExample.class.getName();

    final int exitCode;
    final String out;
    final String err;

    private Launch(int exitCode, String out, String err) {
        this.exitCode = exitCode;
        this.out = out;
        this.err = err;
    }

    static Launch java(Path workDir, String... arguments) throws IOException, InterruptedException {
        final List<String> command = new ArrayList<>();
        // The child uses the same Java installation as the running tests.
        command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        command.addAll(Arrays.asList(arguments));
        final File out = workDir.resolve("stdout.txt").toFile();
        final File err = workDir.resolve("stderr.txt").toFile();
        // Writing the output to files in workDir means the child never blocks on a full pipe; each
        // launch overwrites the files of the one before.
        final Process process = new ProcessBuilder(command).redirectOutput(out).redirectError(err).start();
        // A JVM that is still running after 60 seconds fails the test here, before exitValue could
        // throw.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS), "JVM did not end: " + command);
        return new Launch(process.exitValue(), read(out.toPath()), read(err.toPath()));
    }

    /**
     * Checks that the example ran to its end with the agent started the given way, which reported
     * its three transactions, and returns the agent log.
     */
    String assertExampleReported(Path logDir, String start) throws IOException {
        assertEquals(0, exitCode, toString());
        assertTrue(out.startsWith("Example finished: child span {"), toString());
        final String agentLog = read(logDir.resolve("evmevex-agent.log"));
        assertTrue(agentLog.contains("Evmevex agent started (" + start + ")"), agentLog);
        // Splitting on the marker yields one more piece than there are matches; checkout, payment
        // and nightly-cleanup give four pieces, so 4 - 1 = 3.
        assertEquals(3, agentLog.split(" Transaction ").length - 1, agentLog);
        return agentLog;
    }

    static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "exit " + exitCode + "\nstdout:\n" + out + "\nstderr:\n" + err;
    }
}
