/*
 * Typed view onto a Netty 3 MessageEvent that gives its message and remote address, plus an
 * injected slot for a handler context view.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.netty3.integration;

import eu.evmevex.runtime.agent.InjectedField;
import eu.evmevex.runtime.agent.TargetClass;

import java.net.SocketAddress;

@TargetClass(type = "org/jboss/netty/channel/MessageEvent")
public interface Netty3MessageEventIntegration {

	public Object getMessage();
	
	public SocketAddress getRemoteAddress();
	
	/**
	 * Marked nullable, so a read may return null when nothing has been set.
	 */
	@InjectedField(nullable = true)
	public Netty3ChannelHandlerContextIntegration _get__plmbrNettyContext();

	public void _set__plmbrNettyContext(Netty3ChannelHandlerContextIntegration ctx);

}
