/*
 * Extends the Netty 3 message view for requests, adding the request method, read through
 * Netty3HttpMethodIntegration, and the request URI.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.netty3.integration;

import eu.evmevex.runtime.agent.ForeignMethod;
import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(type = "org/jboss/netty/handler/codec/http/HttpRequest")
public interface Netty3HttpRequestIntegration extends Netty3HttpMessageIntegration {
    @ForeignMethod(method = "getMethod", owner = "org/jboss/netty/handler/codec/http/HttpMethod")
    Netty3HttpMethodIntegration getMethodIntegration();

    public String getUri();
}
