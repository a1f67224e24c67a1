/*
 * Interface for a nested Scala-generated anonymous function inside Play's Akka HTTP convertResult.
 * Its $outer field leads to the enclosing function's view, and that view holds the request header.
 */
package eu.evmevex.runtime.agent.probes.ut.integration.play.integration;

import eu.evmevex.runtime.agent.kP;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(a = "play/core/server/akkahttp/ModelConversion$$anonfun$convertResult$1$$anonfun$apply$1")
public interface Play24AkkaFinishInnerIntegration {
    int OUTER_FIELD = 1;

    @kP(a = "$outer", b = "play/core/server/akkahttp/ModelConversion$$anonfun$convertResult$1", c = OUTER_FIELD)
    Play24AkkaFinishIntegration _plmbrFinishOuter();

    @lh(a = OUTER_FIELD)
    boolean _plmbrFinishIsValid();

}
