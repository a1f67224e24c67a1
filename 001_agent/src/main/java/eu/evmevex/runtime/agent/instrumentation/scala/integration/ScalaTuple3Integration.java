/*
 * Declares a view of scala.Tuple3 reading its _1 field, with the validity method sharing that
 * field's number 1.
 */
package eu.evmevex.runtime.agent.instrumentation.scala.integration;

import eu.evmevex.runtime.agent.kP;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(a = "scala/Tuple3")
public interface ScalaTuple3Integration {
	static int ONE_FIELD = 1;

	@kP(a = "_1", c = ONE_FIELD)
	Object _plmbrTupleFirst();

	@lh(a = ONE_FIELD)
	boolean _plmbrTupleIsValid();
}
