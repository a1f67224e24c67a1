/*
 * Interface tagged with the Akka HTTP status-code type's internal name, declaring its intValue
 * accessor and a check tied to that accessor's single flag.
 */
package eu.evmevex.runtime.agent.probes.ut.integration.play.integration;

import eu.evmevex.runtime.agent.kN;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(a = "akka/http/javadsl/model/StatusCode")
public interface AkkaStatusCodeIntegration {
    int INT_VALUE_METHOD = 1;

    @kN(a = INT_VALUE_METHOD)
    int intValue();

    @lh(a = INT_VALUE_METHOD)
    boolean _plmbrStatusIsValid();
}
