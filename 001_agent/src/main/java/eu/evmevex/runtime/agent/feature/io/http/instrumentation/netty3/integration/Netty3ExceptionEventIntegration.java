/*
 * Typed view onto a Netty 3 ExceptionEvent that yields the Throwable it carries.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.netty3.integration;

import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(type = "org/jboss/netty/channel/ExceptionEvent")
public interface Netty3ExceptionEventIntegration {

	public Throwable getCause();
	
}
