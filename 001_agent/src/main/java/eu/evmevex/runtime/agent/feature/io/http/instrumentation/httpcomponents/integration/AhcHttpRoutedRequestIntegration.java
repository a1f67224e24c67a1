/*
 * Splits an HttpComponents routed request into its request and its route, each returned through
 * its own view. The request view leads on to the request line and headers, and the route view
 * leads to the target host. Indexes 1 and 2 are the bits reported by the flags getter.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.httpcomponents.integration;

import eu.evmevex.runtime.agent.ForeignMethod;
import eu.evmevex.runtime.agent.IntegrationFlags;
import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(implementations = "org/apache/http/impl/client/RoutedRequest")
public interface AhcHttpRoutedRequestIntegration {
    static final int GET_REQUEST = 1;
    static final int GET_ROUTE = 2;

    @ForeignMethod(method = "getRequest", owner = "org/apache/http/impl/client/RequestWrapper", index = GET_REQUEST)
    AhcHttpRequestIntegration getRequestIntegration();

    @ForeignMethod(method = "getRoute", owner = "org/apache/http/conn/routing/HttpRoute", index = GET_ROUTE)
    AhcHttpRouteInfoIntegration getRouteIntegration();

    /**
     * Returns flags signalling which integrations are present.
     */
    @IntegrationFlags
    int getAhcRoutedRequestIntegrations();
}
