package eu.evmevex.runtime.agent;

import eu.evmevex.runtime.agent.org.slf4j.Logger;
import eu.evmevex.runtime.agent.org.slf4j.LoggerFactory;

/**
 * The agent's logger, over the relocated slf4j. Messages are String.format patterns ("%s", "%d"),
 * formatted only when their level is enabled.
 */
public class og {

    private final Logger logger;

    private og(Logger logger) {
        this.logger = logger;
    }

    public static og getLogger(Class<?> owner) {
        return new og(LoggerFactory.getLogger(owner));
    }

    public void trace(String format, Object... args) {
        if (logger.isTraceEnabled()) {
            logger.trace(format(format, args));
        }
    }

    public void debug(String format, Object... args) {
        if (logger.isDebugEnabled()) {
            logger.debug(format(format, args));
        }
    }

    public void info(String format, Object... args) {
        if (logger.isInfoEnabled()) {
            logger.info(format(format, args));
        }
    }

    public void error(String format, Object... args) {
        if (logger.isErrorEnabled()) {
            logger.error(format(format, args));
        }
    }

    // A message without arguments is logged as it is, so a '%' in it needs no escaping.
    private static String format(String format, Object[] args) {
        return args.length == 0 ? format : String.format(format, args);
    }
}
