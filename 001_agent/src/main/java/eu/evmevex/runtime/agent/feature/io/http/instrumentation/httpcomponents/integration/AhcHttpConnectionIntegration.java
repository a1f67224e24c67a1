/*
 * Typed view onto an Apache HttpComponents HttpConnection that exposes its local and remote
 * InetAddress. Each accessor carries a single-bit index (1 and 2), and the flags getter reports
 * presence as those bits. For example, a value of 3 means both accessors are present.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.httpcomponents.integration;

import eu.evmevex.runtime.agent.IntegrationFlags;
import eu.evmevex.runtime.agent.MethodIndex;
import eu.evmevex.runtime.agent.TargetClass;

import java.net.InetAddress;

@TargetClass(type = "org/apache/http/HttpConnection")
public interface AhcHttpConnectionIntegration {
    static final int GET_LOCAL_ADDRESS = 1;
    static final int GET_REMOTE_ADDRESS = 2;

    @MethodIndex(index = GET_LOCAL_ADDRESS)
    InetAddress getLocalAddress();

    @MethodIndex(index = GET_REMOTE_ADDRESS)
    InetAddress getRemoteAddress();

    /**
     * Returns flags signalling which integrations are present.
     */
    @IntegrationFlags
    int getAhcConnectionIntegrations();
}
