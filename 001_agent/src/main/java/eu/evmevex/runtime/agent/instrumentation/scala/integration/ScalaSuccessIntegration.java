/*
 * Declares a view of scala.util.Success exposing its value, with the validity method sharing the
 * value method's number 1.
 */
package eu.evmevex.runtime.agent.instrumentation.scala.integration;

import eu.evmevex.runtime.agent.kN;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(a = "scala/util/Success")
public interface ScalaSuccessIntegration {

	int VALUE_METHOD = 1;

	@kN(a = VALUE_METHOD)
	Object value();

	@lh(a = VALUE_METHOD)
	boolean _plmbrSuccessIsValid();
}
