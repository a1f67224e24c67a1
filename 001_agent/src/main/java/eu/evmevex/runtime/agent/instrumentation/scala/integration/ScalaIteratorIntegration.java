/*
 * Declares hasNext and next on a view of scala.collection.AbstractIterator, numbered 1 and 2, plus
 * a validity method.
 */
package eu.evmevex.runtime.agent.instrumentation.scala.integration;

import eu.evmevex.runtime.agent.kN;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(a = "scala/collection/AbstractIterator")
public interface ScalaIteratorIntegration {

	static int HAS_NEXT = 1;
	static int NEXT = 2;

	@kN(a = HAS_NEXT)
	boolean hasNext();

	@kN(a = NEXT)
	Object next();

	/**
	 * NEXT + 1 gives 3, one past the highest method number.
	 */
	@lh(a = NEXT + 1)
	boolean _plmbrIteratorIsValid();

}
