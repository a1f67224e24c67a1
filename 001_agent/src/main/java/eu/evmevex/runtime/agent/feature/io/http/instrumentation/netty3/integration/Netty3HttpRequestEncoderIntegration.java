/*
 * Marks Netty 3 HttpRequestEncoder classes as a target while declaring no accessors.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.netty3.integration;

import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(implementations = "org/jboss/netty/handler/codec/http/HttpRequestEncoder")
public interface Netty3HttpRequestEncoderIntegration {
}
