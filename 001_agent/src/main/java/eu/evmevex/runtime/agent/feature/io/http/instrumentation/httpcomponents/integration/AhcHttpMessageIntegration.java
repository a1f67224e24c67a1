/*
 * Typed view onto an HttpComponents HttpMessage that reads the first header of a given name, sets
 * a header and reads the protocol version. The indexes 1, 2 and 4 are separate bits, which leaves
 * room for subtype bits such as 0x80 in the request and response views that extend it.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.httpcomponents.integration;

import eu.evmevex.runtime.agent.ForeignMethod;
import eu.evmevex.runtime.agent.IntegrationFlags;
import eu.evmevex.runtime.agent.MethodIndex;
import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(type = "org/apache/http/HttpMessage")
public interface AhcHttpMessageIntegration {
    static final int GET_HEADER = 1;
    static final int SET_HEADER = 2;
    static final int GET_VERSION = 4;

    /**
     * The header comes back wrapped in AhcHttpHeaderIntegration; the owner reuses that interface's
     * TARGET constant, so the two class strings cannot drift apart.
     */
    @ForeignMethod(method = "getFirstHeader", owner = AhcHttpHeaderIntegration.TARGET, index = GET_HEADER)
    AhcHttpHeaderIntegration getFirstHeaderIntegration(String name);

    @MethodIndex(index = SET_HEADER)
    void setHeader(String name, String value);

    /**
     * No view interface of ProtocolVersion is used here, so the version comes back untyped as
     * Object.
     */
    @ForeignMethod(method = "getProtocolVersion", owner = "org/apache/http/ProtocolVersion", index = GET_VERSION)
    Object getProtocolVersion();

    /**
     * Returns flags signalling which integrations are present.
     */
    @IntegrationFlags
    int getAhcMessageIntegrations();
}
