/*
 * Starts the agent jar in separate JVMs through Launch, both as a -javaagent and through its
 * standalone entry point, and checks exit code, output and the agent log written into the test's
 * temporary folder.
 */
package eu.evmevex.example;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Path;

import static eu.evmevex.example.Launch.AGENT_JAR;
import static eu.evmevex.example.Launch.EXAMPLE;
import static eu.evmevex.example.Launch.EXAMPLE_CLASSES;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The agent jar started directly: as a -javaagent and standalone.
 */
class AgentStartTest {

    private static final String STANDALONE = "eu.evmevex.runtime.agent.StandaloneEntryPoint";

    @TempDir
    Path dir;

    @Test
    void javaagentStartsTheAgentBeforeTheApplication() throws Exception {
        // The logDir agent argument puts the agent log into the temporary folder, where
        // assertExampleReported reads it.
        Launch.java(dir, "-javaagent:" + AGENT_JAR + "=logDir=" + dir, "-cp", EXAMPLE_CLASSES, EXAMPLE)
                .assertExampleReported(dir, "javaagent");
    }

    @Test
    void standaloneStartsTheAgentThenRunsTheMainClass() throws Exception {
        // No agent arguments exist here, so java.io.tmpdir moves the default log folder instead;
        // the example's class name follows the entry point as its first argument.
        Launch.java(dir, "-Djava.io.tmpdir=" + dir, "-cp", AGENT_JAR + File.pathSeparator + EXAMPLE_CLASSES, STANDALONE, EXAMPLE)
                .assertExampleReported(dir, "standalone");
    }

    @Test
    void standaloneWithoutArgumentsPrintsUsage() throws Exception {
        final Launch launch = Launch.java(dir, "-Djava.io.tmpdir=" + dir, "-cp", AGENT_JAR, STANDALONE);

        assertEquals(1, launch.exitCode, launch.toString());
        // Usage goes to stderr only, so stdout must stay empty.
        assertTrue(launch.err.startsWith("Usage: java -cp evmevex-agent.jar:"), launch.toString());
        assertEquals("", launch.out);
    }
}
