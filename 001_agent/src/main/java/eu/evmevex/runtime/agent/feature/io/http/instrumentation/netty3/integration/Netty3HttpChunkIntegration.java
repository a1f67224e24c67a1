/*
 * Typed view onto a Netty 3 HttpChunk that tells whether it is the final chunk.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.netty3.integration;

import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(type = "org/jboss/netty/handler/codec/http/HttpChunk")
public interface Netty3HttpChunkIntegration {
	
	public boolean isLast();
	
}
