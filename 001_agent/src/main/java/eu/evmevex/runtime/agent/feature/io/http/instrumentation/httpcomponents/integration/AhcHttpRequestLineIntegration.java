/*
 * Typed view onto an HttpComponents RequestLine that yields the HTTP method and the request URI,
 * with indexes 1 and 2 as presence bits in the flags getter.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.httpcomponents.integration;

import eu.evmevex.runtime.agent.IntegrationFlags;
import eu.evmevex.runtime.agent.MethodIndex;
import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(type = "org/apache/http/RequestLine")
public interface AhcHttpRequestLineIntegration {
    static final String TARGET = "org/apache/http/RequestLine";
    static final int GET_METHOD = 1;
    static final int GET_URI = 2;

    @MethodIndex(index = GET_METHOD)
    String getMethod();

    @MethodIndex(index = GET_URI)
    String getUri();

    /**
     * Returns flags signalling which integrations are present.
     */
    @IntegrationFlags
    int getAhcRequestLineIntegrations();
}
