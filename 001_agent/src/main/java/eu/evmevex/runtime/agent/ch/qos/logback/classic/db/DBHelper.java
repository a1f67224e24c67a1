/*
 * Computes a two-bit mask that records whether a logging event carries properties, a throwable, or
 * both.
 */
package eu.evmevex.runtime.agent.ch.qos.logback.classic.db;

import eu.evmevex.runtime.agent.ch.qos.logback.classic.spi.ILoggingEvent;

public class DBHelper {

    public static final short PROPERTIES_EXIST = 0x1;
    public static final short EXCEPTION_EXISTS = 0x2;

    /**
     * Bit mask indicating if properties and/or exception have been recorded in the
     * database.
     */
    static public short computeReferenceMask(ILoggingEvent event) {
        short mask = 0;
        int propCount = 0;
        if (event.getMDCPropertyMap() != null) {
            propCount = event.getMDCPropertyMap().keySet().size();
        }

        int contextPropCount = 0;
        // getLoggerContextVO() itself must be non-null; only its property map may be null.
        if (event.getLoggerContextVO().getPropertyMap() != null) {
            contextPropCount = event.getLoggerContextVO().getPropertyMap().size();
        }

        // MDC and context properties share bit 0x1. For example, an empty MDC, one context
        // property and a throwable give 0x1 + 0x2 = 3.
        if (propCount > 0 || contextPropCount > 0) {
            mask += PROPERTIES_EXIST;
        }

        if (event.getThrowableProxy() != null) {
            mask += EXCEPTION_EXISTS;
        }

        return mask;
    }

}
