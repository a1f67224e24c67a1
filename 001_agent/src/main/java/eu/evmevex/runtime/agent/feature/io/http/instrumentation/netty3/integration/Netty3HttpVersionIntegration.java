/*
 * Typed view onto Netty 3 HttpVersion objects that returns the version text, such as HTTP/1.1.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.netty3.integration;

import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(implementations = "org/jboss/netty/handler/codec/http/HttpVersion")
public interface Netty3HttpVersionIntegration {
    public String getText();
}
