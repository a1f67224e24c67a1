/*
 * Interface tagged with Play's ResponseHeader type name, declaring only a getter and setter for an
 * sQ value, matching the pair on the request side.
 */
package eu.evmevex.runtime.agent.probes.ut.integration.play.integration;

import eu.evmevex.runtime.agent.kK;
import eu.evmevex.runtime.agent.lj;
import eu.evmevex.runtime.agent.sQ;

@lj(a = "play/api/mvc/ResponseHeader")
public interface PlayResponseHeaderIntegration {

    @kK(a = true)
    sQ _get__plmbrHttpExchange();

    void _set__plmbrHttpExchange(sQ exchange);

}
