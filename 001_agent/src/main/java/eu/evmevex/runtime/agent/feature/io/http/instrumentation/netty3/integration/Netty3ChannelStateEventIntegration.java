/*
 * Typed view onto a Netty 3 ChannelStateEvent that gives the changed channel state as an Enum and
 * its accompanying value as an untyped Object.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.netty3.integration;

import eu.evmevex.runtime.agent.ForeignMethod;
import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(type = "org/jboss/netty/channel/ChannelStateEvent")
public interface Netty3ChannelStateEventIntegration {
	
	@ForeignMethod(owner = "org/jboss/netty/channel/ChannelState", method = "getState")
	public Enum<?> getStateIntegration();
	
	public Object getValue();

}
