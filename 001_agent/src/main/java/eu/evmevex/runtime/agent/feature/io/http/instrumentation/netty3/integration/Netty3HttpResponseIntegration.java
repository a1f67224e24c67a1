/*
 * Extends the Netty 3 message view for responses with the response status, which is read through
 * Netty3HttpResponseStatusIntegration for its code and reason phrase.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.netty3.integration;

import eu.evmevex.runtime.agent.ForeignMethod;
import eu.evmevex.runtime.agent.IntegrationFlags;
import eu.evmevex.runtime.agent.TargetClass;

@TargetClass(type = "org/jboss/netty/handler/codec/http/HttpResponse")
public interface Netty3HttpResponseIntegration extends Netty3HttpMessageIntegration {
    public static final int STATUS_METHOD = 1;

    /**
     * Tagged with STATUS_METHOD, the same value used as the mask of the flag getter below, which
     * ties the two together.
     */
    @ForeignMethod(method = "getStatus", owner = "org/jboss/netty/handler/codec/http/HttpResponseStatus", index = STATUS_METHOD)
    Netty3HttpResponseStatusIntegration getStatusIntegration();

    // signals whether the concrete implementation provides the #getStatus integration
    @IntegrationFlags(mask = STATUS_METHOD, set = false)
    boolean _plmbrResponseHasStatus();
}
