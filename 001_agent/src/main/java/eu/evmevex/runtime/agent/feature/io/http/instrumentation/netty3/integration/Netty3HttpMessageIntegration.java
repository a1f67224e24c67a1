/*
 * Typed view onto a Netty 3 HttpMessage that covers the protocol version, chunking and header
 * access. Headers can be reached three ways: the String get, set and add methods, the
 * Object-valued set and add methods, or the headers() view. Each route's methods carry single bits
 * from the constants declared here. The three boolean flag getters test those bits, so a caller
 * can pick the route that the bound class supports.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.netty3.integration;

import eu.evmevex.runtime.agent.ForeignMethod;
import eu.evmevex.runtime.agent.IntegrationFlags;
import eu.evmevex.runtime.agent.MethodIndex;
import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(type = "org/jboss/netty/handler/codec/http/HttpMessage")
public interface Netty3HttpMessageIntegration {
    /**
     * Bits run from 1 to 32, one per method, so any mix of them fits in the int returned by
     * getMessageIntegrationFlags.
     */
    public static final int HEADERS_METHOD = 0b1;
    public static final int SET_HEADER_METHOD = 0b10;
    public static final int GET_HEADER_METHOD = 0b100;
    public static final int ADD_HEADER_METHOD = 0b1000;
    public static final int SET_HEADER_OBJECT_METHOD = 0b10000;
    public static final int ADD_HEADER_OBJECT_METHOD = 0b100000;

    @ForeignMethod(method = "getProtocolVersion", owner = "org/jboss/netty/handler/codec/http/HttpVersion")
    Netty3HttpVersionIntegration getProtocolVersionIntegration();

    /**
     * Should proxy HttpMessage.headers method to proper HttpHeaders integration.
     */
    @ForeignMethod(method = "headers", owner = "org/jboss/netty/handler/codec/http/HttpHeaders", index = HEADERS_METHOD)
    Netty3HttpHeadersIntegration headersIntegration();

    public boolean isChunked();

    @MethodIndex(index = SET_HEADER_METHOD)
    public void setHeader(String header, String value);

    @MethodIndex(index = GET_HEADER_METHOD)
    public String getHeader(String header);

    @MethodIndex(index = ADD_HEADER_METHOD)
    public void addHeader(String header, String value);

    // variations using Objects as values
    @ForeignMethod(method = "setHeader", index = SET_HEADER_OBJECT_METHOD)
    public void _plmbrMessageSetObjectHeader(String header, Object value);

    @ForeignMethod(method = "addHeader", index = ADD_HEADER_OBJECT_METHOD)
    public void _plmbrMessageAddObjectHeader(String header, Object value);

    // integration flags to determine integrations present on concrete class of HttpMessage
    @IntegrationFlags
    int getMessageIntegrationFlags();

    /**
     * Mask 0b1110 (14) covers the String set, get and add bits.
     */
    @IntegrationFlags(mask = SET_HEADER_METHOD | GET_HEADER_METHOD | ADD_HEADER_METHOD, set = false)
    boolean _plmbrMessageLegacyHeaders();

    /**
     * Mask 0b110100 (52) shares the String getHeader bit with the legacy mask, because this route
     * has no Object-valued getter.
     */
    @IntegrationFlags(mask = GET_HEADER_METHOD | SET_HEADER_OBJECT_METHOD | ADD_HEADER_OBJECT_METHOD, set = false)
    boolean _plmbrMessageObjectHeaders();

    /**
     * Mask 1 covers only the headers() accessor.
     */
    @IntegrationFlags(mask = HEADERS_METHOD, set = false)
    boolean _plmbrMessageNewHeaders();
}
