/*
 * Declares a single boolean test over a logging event.
 */
package eu.evmevex.runtime.agent.ch.qos.logback.classic.boolex;

import eu.evmevex.runtime.agent.ch.qos.logback.classic.spi.ILoggingEvent;

public interface IEvaluator {

    boolean doEvaluate(ILoggingEvent loggingEvent);

}
