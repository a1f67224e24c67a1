/*
 * Typed view onto a Netty 3 ChannelPipeline that returns its handlers as a map.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.netty3.integration;

import eu.evmevex.runtime.agent.TargetClass;

import java.util.Map;

@TargetClass(type = "org/jboss/netty/channel/ChannelPipeline")
public interface Netty3ChannelPipelineIntegration {
	Map<?, ?> toMap();
}
