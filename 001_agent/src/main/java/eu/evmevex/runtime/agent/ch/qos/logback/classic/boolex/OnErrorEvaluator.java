package eu.evmevex.runtime.agent.ch.qos.logback.classic.boolex;

import eu.evmevex.runtime.agent.ch.qos.logback.classic.Level;
import eu.evmevex.runtime.agent.ch.qos.logback.classic.spi.ILoggingEvent;
import eu.evmevex.runtime.agent.ch.qos.logback.core.boolex.EventEvaluatorBase;

/**
 * An event evaluator that returns <true> when is evaluated on an event which
 * passed error threshold filter(i.e. an error event).
 */
public class OnErrorEvaluator extends EventEvaluatorBase<ILoggingEvent> {

  @Override
  public boolean evaluate(ILoggingEvent event) {
    // Levels at ERROR_INT or above count as errors and match; lower levels never do.
    if (event.getLevel().levelInt >= Level.ERROR_INT) {
      return true;
    }
    return false;
  }
}
