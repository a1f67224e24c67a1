package eu.evmevex.runtime.agent;

import eu.evmevex.runtime.agent.ch.qos.logback.classic.Level;
import eu.evmevex.runtime.agent.ch.qos.logback.classic.Logger;
import eu.evmevex.runtime.agent.ch.qos.logback.classic.LoggerContext;
import eu.evmevex.runtime.agent.ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import eu.evmevex.runtime.agent.ch.qos.logback.classic.spi.ILoggingEvent;
import eu.evmevex.runtime.agent.ch.qos.logback.core.FileAppender;
import eu.evmevex.runtime.agent.org.slf4j.LoggerFactory;

import java.io.File;
import java.lang.instrument.Instrumentation;
import java.util.HashMap;
import java.util.Map;

/**
 * The agent's start, shared by the -javaagent and the standalone launch (which has no
 * Instrumentation): configures the agent log, readies the transaction manager and logs the start.
 */
public class bY {

    private static final String LOG_FILE_NAME = "evmevex-agent.log";

    public static void premain(String agentArguments, Instrumentation instrumentation) {
        final Map<String, String> arguments = parseAgentArguments(agentArguments);
        final File logFile = new File(arguments.getOrDefault("logDir", System.getProperty("java.io.tmpdir")), LOG_FILE_NAME);
        configureLogging(logFile, arguments.getOrDefault("logLevel", "info"));
        new rx().a();
        og.getLogger(bY.class).info("Evmevex agent started (%s), logging to %s",
                instrumentation == null ? "standalone" : "javaagent", logFile.getAbsolutePath());
    }

    /**
     * The same format as the wrapper's: "a=1;b=x=y;c" gives {a=1, b=x=y}; parts without '=' are
     * dropped.
     */
    private static Map<String, String> parseAgentArguments(String argumentText) {
        final Map<String, String> arguments = new HashMap<>();
        if (argumentText != null) {
            for (String part : argumentText.split(";")) {
                final int separator = part.indexOf('=');
                if (separator >= 0) {
                    arguments.put(part.substring(0, separator), part.substring(separator + 1));
                }
            }
        }
        return arguments;
    }

    /**
     * Resets the agent's own logger context, so that nothing an application's logback.xml set stays,
     * and sends every logger to the agent log file at the given level (info when unknown).
     */
    private static void configureLogging(File logFile, String logLevel) {
        final LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
        context.reset();

        final PatternLayoutEncoder encoder = new PatternLayoutEncoder();
        encoder.setContext(context);
        encoder.setPattern("%d{yyyy-MM-dd HH:mm:ss.SSS} [%thread] %-5level %logger{36} - %msg%n");
        encoder.start();

        final FileAppender<ILoggingEvent> appender = new FileAppender<>();
        appender.setContext(context);
        appender.setName("evmevex-agent-log");
        appender.setFile(logFile.getPath());
        appender.setEncoder(encoder);
        appender.start();

        final Logger root = context.getLogger(Logger.ROOT_LOGGER_NAME);
        root.setLevel(Level.toLevel(logLevel, Level.INFO));
        root.addAppender(appender);
    }
}
