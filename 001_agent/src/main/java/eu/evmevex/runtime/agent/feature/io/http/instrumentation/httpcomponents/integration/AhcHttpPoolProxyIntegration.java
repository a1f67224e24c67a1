/*
 * Reaches from an HttpComponents pool proxy object to its connection, returning it through
 * AhcHttpConnectionIntegration so its local and remote addresses can be read.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.httpcomponents.integration;

import eu.evmevex.runtime.agent.ForeignMethod;
import eu.evmevex.runtime.agent.IntegrationFlags;
import eu.evmevex.runtime.agent.TargetClass;

/**
 * Bound through implementations of a proxy class rather than through an interface type, unlike the
 * HttpConnection view.
 */
@TargetClass(implementations = "org/apache/http/impl/conn/CPoolProxy")
public interface AhcHttpPoolProxyIntegration {
    static final int GET_CONNECTION = 1;

    @ForeignMethod(method = "getConnection",
            owner = "org/apache/http/HttpClientConnection", index = GET_CONNECTION)
    AhcHttpConnectionIntegration getConnectionIntegration();

    /**
     * Returns flags signalling which integrations are present.
     */
    @IntegrationFlags
    int getAhcPoolProxyIntegrations();
}
