/*
 * Interface for the anonymous function in Play's Akka HTTP convertResult. It reads the captured
 * requestHeaders$1 field as a request view, and the inner function reaches it through $outer.
 */
package eu.evmevex.runtime.agent.probes.ut.integration.play.integration;

import eu.evmevex.runtime.agent.kP;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(a = "play/core/server/akkahttp/ModelConversion$$anonfun$convertResult$1")
public interface Play24AkkaFinishIntegration {
    int REQUEST_HEADER_FIELD = 1;

    @kP(a = "requestHeaders$1", b = "play/api/mvc/RequestHeader", c = REQUEST_HEADER_FIELD)
    PlayRequestHeaderIntegration _plmbrFinishRequestHeader();

    @lh(a = REQUEST_HEADER_FIELD)
    boolean _plmbrFinishIsValid();

}
