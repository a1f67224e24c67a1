/*
 * Interface tagged with Play's Headers type name in both annotation slots; get returns the lookup
 * as a Scala Option view, empty when the header is absent.
 */
package eu.evmevex.runtime.agent.probes.ut.integration.servlet.inject;

import eu.evmevex.runtime.agent.instrumentation.scala.integration.ScalaOptionIntegration;
import eu.evmevex.runtime.agent.le;
import eu.evmevex.runtime.agent.lj;

@lj(a = "play/api/mvc/Headers", b = "play/api/mvc/Headers")
public interface PlayHeadersIntegration {

    @le(a = "get", b = "scala/Option")
    ScalaOptionIntegration get(String headerName);

}
