/*
 * Unwraps HttpComponents response proxies by reading their original field. It returns the
 * underlying response through AhcHttpResponseIntegration, so its status line and headers can be
 * examined.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.httpcomponents.integration;

import eu.evmevex.runtime.agent.ForeignField;
import eu.evmevex.runtime.agent.IntegrationFlags;
import eu.evmevex.runtime.agent.TargetClass;

/**
 * Lists two proxy classes; the foreign field below reads a field named original from whichever of
 * them is matched.
 */
@TargetClass(implementations = {"org/apache/http/impl/client/CloseableHttpResponseProxy", 
    "org/apache/http/impl/execchain/ResponseProxyHandler"})
public interface AhcHttpResponseProxyIntegration {
    static final int GET_ORIGINAL_RESPONSE = 1;

    @ForeignField(field = "original", owner = AhcHttpResponseIntegration.TARGET, index = GET_ORIGINAL_RESPONSE)
    AhcHttpResponseIntegration getOriginalIntegration();

    /**
     * Returns flags signalling which integrations are present.
     */
    @IntegrationFlags
    int getAhcResponseProxyIntegrations();
}
