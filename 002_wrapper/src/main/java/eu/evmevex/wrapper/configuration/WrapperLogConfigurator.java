package eu.evmevex.wrapper.configuration;

import eu.evmevex.wrapper.deps.org.slf4j.impl.SimpleLogger;

import java.io.File;
import java.util.Map;

/**
 * Points the wrapper's slf4j-simple log at logDir/evmevex-wrapper.log, at logLevel. Both come from
 * the agent arguments; the defaults are java.io.tmpdir and info.
 */
public class WrapperLogConfigurator {

    private static final String LOG_FILE_NAME = "evmevex-wrapper.log";

    private static File logFile = logFile(System.getProperty("java.io.tmpdir"));

    /**
     * Must run before the first logger is created, since slf4j-simple reads its settings once.
     */
    public static void configureLogging(final Map<String, String> agentArguments) {
        final String logDir = agentArguments.get("logDir");
        if (logDir != null) {
            logFile = logFile(logDir);
        }
        logFile.getParentFile().mkdirs();
        System.setProperty(SimpleLogger.LOG_FILE_KEY, logFile.getPath());
        System.setProperty(SimpleLogger.DEFAULT_LOG_LEVEL_KEY, agentArguments.getOrDefault("logLevel", "info"));
        System.setProperty(SimpleLogger.SHOW_DATE_TIME_KEY, "true");
        System.setProperty(SimpleLogger.DATE_TIME_FORMAT_KEY, "yyyy-MM-dd HH:mm:ss.SSS");
    }

    /**
     * @return the wrapper log's path, the default one until configureLogging has run
     */
    public static String getLogFileLocation() {
        return logFile.getAbsolutePath();
    }

    private static File logFile(final String logDir) {
        return new File(logDir, LOG_FILE_NAME);
    }
}
