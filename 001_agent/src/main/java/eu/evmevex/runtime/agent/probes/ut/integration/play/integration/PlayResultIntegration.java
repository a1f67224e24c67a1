/*
 * Interface tagged with Play's Result type name; it reaches the result's header as a
 * response-header view, with a validity check tied to that single flag.
 */
package eu.evmevex.runtime.agent.probes.ut.integration.play.integration;

import eu.evmevex.runtime.agent.le;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(a = "play/api/mvc/Result")
public interface PlayResultIntegration {
    int HEADER_METHOD = 1;

    @le(a = "header", b = "play/api/mvc/ResponseHeader", c = HEADER_METHOD)
    PlayResponseHeaderIntegration _plmbrResultHeader();

    @lh(a = HEADER_METHOD)
    boolean _plmbrIsResultValid();

}
