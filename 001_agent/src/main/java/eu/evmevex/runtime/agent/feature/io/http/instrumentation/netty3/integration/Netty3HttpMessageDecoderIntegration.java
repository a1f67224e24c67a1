/*
 * Reads the message field of a Netty 3 HttpMessageDecoder and returns the message it holds through
 * Netty3HttpMessageIntegration.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.netty3.integration;

import eu.evmevex.runtime.agent.ForeignField;
import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(implementations = "org/jboss/netty/handler/codec/http/HttpMessageDecoder")
public interface Netty3HttpMessageDecoderIntegration {
    @ForeignField(field = "message", owner = "org/jboss/netty/handler/codec/http/HttpMessage")
    Netty3HttpMessageIntegration getMessageIntegration();
}
