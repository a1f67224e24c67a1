/*
 * Interface tagged with the Akka HTTP javadsl response type's internal name, declaring a headers
 * setter and getter typed by Scala collections, a status accessor, a validity check and a
 * raw-header factory. The three flag constants are distinct powers of two, so they combine by
 * bitwise OR without overlap.
 */
package eu.evmevex.runtime.agent.probes.ut.integration.play.integration;

import eu.evmevex.runtime.agent.instrumentation.scala.integration.ScalaIterableIntegration;
import eu.evmevex.runtime.agent.instrumentation.scala.integration.ScalaVectorIntegration;
import eu.evmevex.runtime.agent.kP;
import eu.evmevex.runtime.agent.kS;
import eu.evmevex.runtime.agent.kV;
import eu.evmevex.runtime.agent.le;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(a = "akka/http/javadsl/model/HttpResponse")
public interface AkkaHttpResponseIntegration {
    int SET_HEADERS = 1;
    int GET_HEADERS = 2;
    int STATUS = 4;

    /**
     * The annotation gives scala/collection/immutable/Seq as the type string, which is wider than
     * the vector view this parameter takes.
     */
    @kS(a = "headers", b = "scala/collection/immutable/Seq", c = true, d = true, e = SET_HEADERS)
    void _set__headers(ScalaVectorIntegration headers);

    @kP(a = "headers", b = "scala/collection/immutable/Seq", c = GET_HEADERS)
    ScalaIterableIntegration _get__headers();

    @le(a = "status", b = "akka/http/javadsl/model/StatusCode", c = STATUS)
    AkkaStatusCodeIntegration _plmbrResponseStatus();

    /**
     * 1 | 2 | 4 = 7, so the check covers the setter, getter and status flags together.
     */
    @lh(a = SET_HEADERS | GET_HEADERS | STATUS)
    boolean _plmbrResponseIsValid();

    /**
     * Returns the javadsl header view, although the annotation names the scaladsl RawHeader class;
     * name and value are passed in that order.
     */
    @kV(a = "akka/http/scaladsl/model/headers/RawHeader")
    AkkaHttpHeaderIntegration _plmbrConstructRawHeader(String name, String value);
}
