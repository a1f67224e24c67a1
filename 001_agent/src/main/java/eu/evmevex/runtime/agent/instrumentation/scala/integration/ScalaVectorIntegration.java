/*
 * Declares a view of scala's immutable Vector whose appendBack and take calls return further
 * Vector views, so calls can be chained.
 */
package eu.evmevex.runtime.agent.instrumentation.scala.integration;

import eu.evmevex.runtime.agent.le;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(a = ScalaVectorIntegration.TARGET)
public interface ScalaVectorIntegration {
	/**
	 * Also referenced by ScalaIterableIntegration's constructor annotation.
	 */
	String TARGET = "scala/collection/immutable/Vector";

	static int APPEND_METHOD = 1;
	static int TAKE_METHOD = 2;

	@le(a = "appendBack", b = TARGET, c = APPEND_METHOD)
	ScalaVectorIntegration _plmbrVectorAppendBack(final Object next);

	@le(a = "take", b = TARGET, c = TAKE_METHOD)
	ScalaVectorIntegration _plmbrVectorTake(final int number);

	/**
	 * TAKE_METHOD + 1 gives 3, one past the highest method number.
	 */
	@lh(a = TAKE_METHOD + 1)
	boolean _plmbrVectorIsValid();
}
