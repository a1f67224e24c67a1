/*
 * Typed view onto Netty 3 HttpHeaders classes for reading a header, and for setting or adding one
 * with an Object value.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.netty3.integration;

import eu.evmevex.runtime.agent.ForeignMethod;
import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(implementations="org/jboss/netty/handler/codec/http/HttpHeaders")
public interface Netty3HttpHeadersIntegration {

	/**
	 * Returns the headers view again, matching the library's chaining return, so calls can be
	 * strung together.
	 */
	@ForeignMethod(owner="org/jboss/netty/handler/codec/http/HttpHeaders", method="set")
	public Netty3HttpHeadersIntegration setIntegration(String name, Object value);
	
	@ForeignMethod(owner="org/jboss/netty/handler/codec/http/HttpHeaders", method="add")
	public Netty3HttpHeadersIntegration addIntegration(String name, Object value);
	
	public String get(String name);
}
