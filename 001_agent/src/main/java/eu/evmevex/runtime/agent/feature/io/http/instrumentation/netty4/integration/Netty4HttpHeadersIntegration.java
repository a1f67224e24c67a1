/*
 * Declares a typed view of Netty's HttpHeaders. It pairs the set, add and get methods with bit
 * flags, and the validity method carries all three flags ORed together.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.netty4.integration;

import eu.evmevex.runtime.agent.kN;
import eu.evmevex.runtime.agent.le;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(a = "io/netty/handler/codec/http/HttpHeaders")
public interface Netty4HttpHeadersIntegration {
	/**
	 * JVM internal form of the target class name. The headers methods here reuse it, as does the
	 * message view's headers method.
	 */
	String TARGET = "io/netty/handler/codec/http/HttpHeaders";
	int SET_METHOD = 1;
	int ADD_METHOD = 2;
	int GET_METHOD = 4;

	@le(a = "set", b = TARGET, c = SET_METHOD)
	Netty4HttpHeadersIntegration setIntegration(String name, Object value);

	@le(a = "add", b = TARGET, c = ADD_METHOD)
	Netty4HttpHeadersIntegration addIntegration(String name, Object value);

	@kN(a = GET_METHOD)
	String get(String name);

	/**
	 * The value is 1|2|4 = 7, one bit for each of the three methods above.
	 */
	@lh(a = GET_METHOD|SET_METHOD|ADD_METHOD)
	boolean _plmbrHeadersIsValid();
}
