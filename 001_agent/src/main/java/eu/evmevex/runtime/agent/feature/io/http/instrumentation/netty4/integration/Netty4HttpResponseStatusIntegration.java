/*
 * Declares a typed view of Netty's HttpResponseStatus that exposes its numeric code, with a
 * validity method keyed on the code method's single bit.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.netty4.integration;

import eu.evmevex.runtime.agent.kN;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(a = "io/netty/handler/codec/http/HttpResponseStatus")
public interface Netty4HttpResponseStatusIntegration {
	/**
	 * JVM internal class name, also used by the message view's getStatus method.
	 */
	String TARGET = "io/netty/handler/codec/http/HttpResponseStatus";
	int CODE_METHOD = 1;

	@kN(a = CODE_METHOD)
	int code();

	@lh(a = CODE_METHOD)
	boolean _plmbrIsStatusValid();
}
