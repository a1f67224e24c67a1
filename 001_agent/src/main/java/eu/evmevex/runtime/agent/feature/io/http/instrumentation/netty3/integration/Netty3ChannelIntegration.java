/*
 * Typed view onto a Netty 3 Channel that holds two injected per-channel values, an HttpContext and
 * a ServerHttpExchange, through getter and setter pairs. It also exposes the channel's local
 * address and its pipeline.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.netty3.integration;

import eu.evmevex.runtime.agent.ForeignMethod;
import eu.evmevex.runtime.agent.HttpContext;
import eu.evmevex.runtime.agent.InjectedField;
import eu.evmevex.runtime.agent.ServerHttpExchange;
import eu.evmevex.runtime.agent.TargetClass;

import java.net.SocketAddress;

@TargetClass(type = "org/jboss/netty/channel/Channel")
public interface Netty3ChannelIntegration {

	/**
	 * Marked nullable, so the getter may return null and callers must check for it before use.
	 */
	@InjectedField(nullable = true)
	public HttpContext _get__plmbrHttpContext();
	
	/**
	 * Pairs with the getter above through the shared name suffix.
	 */
	public void _set__plmbrHttpContext(HttpContext ctx);
	
	@InjectedField(nullable = true)
	public ServerHttpExchange _get__plmbrServerHttpExchange();
	
	public void _set__plmbrServerHttpExchange(ServerHttpExchange exch);
	
	public SocketAddress getLocalAddress();
	
	@ForeignMethod(owner="org/jboss/netty/channel/ChannelPipeline", method="getPipeline")
	public Netty3ChannelPipelineIntegration getPipelineIntegration();
}
