/*
 * Declares a typed view of Netty's HttpMessage. It reaches the message's headers and response
 * status through the headers and status views, and each of those has its own bit flag and validity
 * method.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.netty4.integration;

import eu.evmevex.runtime.agent.le;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(b = "io/netty/handler/codec/http/HttpMessage")
public interface Netty4HttpMessageIntegration {
	int HEADERS_METHOD = 1;
	int GET_STATUS_METHOD = 2;

	@le(a = "headers", b = Netty4HttpHeadersIntegration.TARGET, c = HEADERS_METHOD)
	Netty4HttpHeadersIntegration _plmbrMessageHeaders();

	@lh(a = HEADERS_METHOD)
	boolean _plmbrMessageIsValid();

	@le(a = "getStatus", b = Netty4HttpResponseStatusIntegration.TARGET, c = GET_STATUS_METHOD)
	Netty4HttpResponseStatusIntegration _plmbrResponseStatus();

	/**
	 * Carries only the status bit and sets b to false, unlike _plmbrMessageIsValid.
	 */
	@lh(a = GET_STATUS_METHOD, b = false)
	boolean _plmbrMessageIsResponse();
}
