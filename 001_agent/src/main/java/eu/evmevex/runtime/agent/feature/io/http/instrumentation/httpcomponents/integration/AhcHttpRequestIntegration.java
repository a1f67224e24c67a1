/*
 * Extends the message view with access to the request line of an HttpComponents HttpRequest; the
 * method and URI are then read through AhcHttpRequestLineIntegration.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.httpcomponents.integration;

import eu.evmevex.runtime.agent.ForeignMethod;
import eu.evmevex.runtime.agent.IntegrationFlags;
import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(type = "org/apache/http/HttpRequest")
public interface AhcHttpRequestIntegration extends AhcHttpMessageIntegration {
    /**
     * 0x80 lies clear of the inherited bits 1, 2 and 4, so request-line presence never overlaps a
     * message-level bit.
     */
    static final int GET_REQUEST_LINE = 0x80;

    @ForeignMethod(method = "getRequestLine", owner = "org/apache/http/RequestLine", index = GET_REQUEST_LINE)
    AhcHttpRequestLineIntegration getRequestLineIntegration();

    /**
     * Returns flags signalling which integrations are present.
     */
    @IntegrationFlags
    int getAhcRequestIntegrations();
}
