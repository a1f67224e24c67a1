/*
 * Typed view onto an HttpComponents StatusLine that reads the numeric status code and the reason
 * phrase, with indexes 1 and 2 as presence bits. A flags value of 1 means only the code can be
 * read.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.httpcomponents.integration;

import eu.evmevex.runtime.agent.IntegrationFlags;
import eu.evmevex.runtime.agent.MethodIndex;
import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(type = "org/apache/http/StatusLine")
public interface AhcHttpStatusLineIntegration {
    static final String TARGET = "org/apache/http/StatusLine"; 
    static final int GET_STATUS_CODE = 1;
    static final int GET_REASON_PHRASE = 2;

    @MethodIndex(index = GET_STATUS_CODE)
    int getStatusCode();

    @MethodIndex(index = GET_REASON_PHRASE)
    String getReasonPhrase();

    /**
     * Returns flags signalling which integrations are present.
     */
    @IntegrationFlags
    int getAhcStatusIntegrations();
}
