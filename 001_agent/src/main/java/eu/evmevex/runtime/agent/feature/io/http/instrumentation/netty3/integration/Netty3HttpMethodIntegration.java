/*
 * Typed view onto Netty 3 HttpMethod instances that returns the method name, such as GET.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.netty3.integration;

import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(implementations = "org/jboss/netty/handler/codec/http/HttpMethod")
public interface Netty3HttpMethodIntegration {
    public String getName();
}
