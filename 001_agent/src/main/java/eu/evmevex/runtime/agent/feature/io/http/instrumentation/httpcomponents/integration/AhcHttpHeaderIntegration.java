/*
 * Typed view onto an HttpComponents Header that reads its value, with GET_VALUE = 1 as the
 * presence bit in the flags getter.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.httpcomponents.integration;

import eu.evmevex.runtime.agent.IntegrationFlags;
import eu.evmevex.runtime.agent.MethodIndex;
import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(type = "org/apache/http/Header")
public interface AhcHttpHeaderIntegration {
    static final String TARGET = "org/apache/http/Header"; 
    static final int GET_VALUE = 1;

    @MethodIndex(index = GET_VALUE)
    String getValue();

    /**
     * Returns flags signalling which integrations are present.
     */
    @IntegrationFlags
    int getAhcHeaderIntegrations();
}
