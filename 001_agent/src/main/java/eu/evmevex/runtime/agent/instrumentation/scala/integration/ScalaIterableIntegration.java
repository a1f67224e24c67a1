/*
 * Names Scala's immutable Vector and List as target class strings. Declares an iterator accessor
 * that returns the iterator view, a validity method, and a Vector constructor taking start, end
 * and focus.
 */
package eu.evmevex.runtime.agent.instrumentation.scala.integration;

import eu.evmevex.runtime.agent.kV;
import eu.evmevex.runtime.agent.le;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(a = {
		"scala/collection/immutable/Vector",
		"scala/collection/immutable/List"
})
public interface ScalaIterableIntegration {

	// The same value appears in both the iterator annotation and the validity annotation, so keep
	// them in step.
	static int ITERATOR_METHOD = 1;

	@le(a = "iterator", b = "scala/collection/Iterator", c = ITERATOR_METHOD)
	ScalaIteratorIntegration _plmbrIterableIterator();

	@lh(a = ITERATOR_METHOD)
	boolean _plmbrIterableIsValid();

	@kV(a = ScalaVectorIntegration.TARGET)
	ScalaVectorIntegration _plmbrConstructVector(final int start, final int end, final int focus);
}
