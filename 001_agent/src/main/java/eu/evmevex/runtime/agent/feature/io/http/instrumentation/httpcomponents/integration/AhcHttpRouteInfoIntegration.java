/*
 * Typed view onto an HttpComponents RouteInfo that yields the route's target host, untyped as
 * Object, with GET_HOST = 1 as its presence bit in the flags getter.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.httpcomponents.integration;

import eu.evmevex.runtime.agent.ForeignMethod;
import eu.evmevex.runtime.agent.IntegrationFlags;
import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(type = "org/apache/http/conn/routing/RouteInfo")
public interface AhcHttpRouteInfoIntegration {
    static final int GET_HOST = 1;

    @ForeignMethod(method = "getTargetHost", owner = "org/apache/http/HttpHost", index = GET_HOST)
    Object getTargetHostIntegration();

    /**
     * Returns flags signalling which integrations are present.
     */
    @IntegrationFlags
    int getAhcRouteIntegrations();
}
