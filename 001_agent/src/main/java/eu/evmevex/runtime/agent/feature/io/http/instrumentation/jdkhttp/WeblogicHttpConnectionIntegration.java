/*
 * Gives access to the internals of an HttpURLConnection implementation: its requests field,
 * returned untyped as Object, and the Socket from its getSocket method. The flags getter reports
 * which of the two bits, 1 and 2, the bound class supports.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.jdkhttp;

import eu.evmevex.runtime.agent.ForeignField;
import eu.evmevex.runtime.agent.ForeignMethod;
import eu.evmevex.runtime.agent.IntegrationFlags;
import eu.evmevex.runtime.agent.TargetClass;

import java.net.Socket;

@TargetClass(implementations = "weblogic/net/http/HttpURLConnection")
public interface WeblogicHttpConnectionIntegration {
    static final int REQUESTS_METHOD = 1;
    static final int SOCKET_METHOD = 2;
    
    @ForeignField(field = "requests", owner = "weblogic/net/http/MessageHeader", index = REQUESTS_METHOD)
    Object getRequestsIntegration();
    
    /**
     * No owner attribute is given here; the return type is the JDK Socket itself rather than a
     * view interface.
     */
    @ForeignMethod(method = "getSocket", index = SOCKET_METHOD)
    Socket getSocketIntegration();
    
    @IntegrationFlags
    int getIntegrationPresence();
}
