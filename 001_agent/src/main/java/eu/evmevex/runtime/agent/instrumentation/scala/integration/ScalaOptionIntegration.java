/*
 * Declares get and isEmpty on a scala.Option view, numbered 1 and 2, and a validity method
 * numbered 3, one past them.
 */
package eu.evmevex.runtime.agent.instrumentation.scala.integration;

import eu.evmevex.runtime.agent.kN;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(a = "scala/Option")
public interface ScalaOptionIntegration {

	static int GET_METHOD = 1;
	static int IS_EMPTY_METHOD = 2;

	@kN(a = GET_METHOD)
	Object get();

	@kN(a = IS_EMPTY_METHOD)
	boolean isEmpty();

	@lh(a = IS_EMPTY_METHOD + 1)
	boolean _plmbrOptionIsValid();

}
