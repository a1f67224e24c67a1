/*
 * Logback appender that forwards each event to a single LogListener while the appender is started.
 * The constructor records the most recently created instance in a static field, which
 * getAppenderInstance returns.
 */
package eu.evmevex.runtime.agent.probes.logs;

import eu.evmevex.runtime.agent.ch.qos.logback.classic.spi.ILoggingEvent;
import eu.evmevex.runtime.agent.ch.qos.logback.core.AppenderBase;
import eu.evmevex.runtime.agent.LogListener;

public class AgentLogAppender extends AppenderBase<ILoggingEvent> {

	private static AgentLogAppender instance;

	private LogListener listener;

	public AgentLogAppender() {
		instance = this;
	}

	static public AgentLogAppender getAppenderInstance() {
		return instance;
	}

	public void setListener (LogListener listener) {
		this.listener = listener;
	}

	@Override
	protected void append(ILoggingEvent eventObject) {
		if (isStarted()) {
			if(listener != null) {
				listener.onLogEvent(eventObject);
			}
		}
	}

}
