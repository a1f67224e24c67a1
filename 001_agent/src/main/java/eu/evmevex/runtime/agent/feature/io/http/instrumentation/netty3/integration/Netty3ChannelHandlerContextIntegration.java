/*
 * Typed view onto a Netty 3 ChannelHandlerContext that reaches its Channel through
 * Netty3ChannelIntegration, where the injected per-channel values are held.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.netty3.integration;

import eu.evmevex.runtime.agent.ForeignMethod;
import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(type = "org/jboss/netty/channel/ChannelHandlerContext")
public interface Netty3ChannelHandlerContextIntegration {

	@ForeignMethod(method="getChannel", owner="org/jboss/netty/channel/Channel")
	public Netty3ChannelIntegration getChannelIntegration();

}
