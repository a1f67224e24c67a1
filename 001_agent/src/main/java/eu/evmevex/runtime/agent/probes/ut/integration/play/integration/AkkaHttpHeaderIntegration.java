/*
 * Interface tagged with the Akka HTTP javadsl header type's internal name, declaring its name and
 * value accessors and a validity check over both.
 */
package eu.evmevex.runtime.agent.probes.ut.integration.play.integration;

import eu.evmevex.runtime.agent.kN;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(a = "akka/http/javadsl/model/HttpHeader")
public interface AkkaHttpHeaderIntegration {
    int NAME_METHOD = 1;
    int VALUE_METHOD = 2;

    @kN(a = NAME_METHOD)
    String name();

    @kN(a = VALUE_METHOD)
    String value();

    /**
     * Flags 1 and 2 OR to 3, so this one check spans both the name and value accessors.
     */
    @lh(a = NAME_METHOD | VALUE_METHOD)
    boolean _plmbrHeaderIsValid();
}
