/*
 * Typed view onto Netty 3 HttpResponseStatus objects that gives the numeric code and the reason
 * phrase.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.netty3.integration;

import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(implementations = "org/jboss/netty/handler/codec/http/HttpResponseStatus")
public interface Netty3HttpResponseStatusIntegration {
    public int getCode();

    public String getReasonPhrase();
}
