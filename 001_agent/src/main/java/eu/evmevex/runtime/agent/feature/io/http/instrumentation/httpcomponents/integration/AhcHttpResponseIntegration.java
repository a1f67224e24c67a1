/*
 * Extends the message view to reach the status line of an HttpComponents HttpResponse, which is
 * read through AhcHttpStatusLineIntegration.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.httpcomponents.integration;

import eu.evmevex.runtime.agent.ForeignMethod;
import eu.evmevex.runtime.agent.IntegrationFlags;
import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(type = "org/apache/http/HttpResponse")
public interface AhcHttpResponseIntegration extends AhcHttpMessageIntegration {
    static final String TARGET = "org/apache/http/HttpResponse";
    /**
     * 0x80 stays clear of the inherited bits 1, 2 and 4.
     */
    static final int GET_STATUS_LINE = 0x80;

    @ForeignMethod(method = "getStatusLine", owner = "org/apache/http/StatusLine", index = GET_STATUS_LINE)
    AhcHttpStatusLineIntegration getStatusLineIntegration();

    /**
     * Returns flags signalling which integrations are present.
     */
    @IntegrationFlags
    int getAhcResponseIntegrations();

}
