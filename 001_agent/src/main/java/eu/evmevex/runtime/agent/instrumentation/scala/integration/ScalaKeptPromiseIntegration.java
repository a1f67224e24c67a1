/*
 * Declares one view shared by Scala's kept and default promise classes and a fulfilled-future
 * class. It exposes their value as an Option view, plus a validity method.
 */
package eu.evmevex.runtime.agent.instrumentation.scala.integration;

import eu.evmevex.runtime.agent.le;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(
		a = {
				"scala/concurrent/impl/Promise$KeptPromise",
				"scala/concurrent/impl/Promise$DefaultPromise",
				"akka/http/scaladsl/util/FastFuture$FulfilledFuture"
		},
		b = "scala/concurrent/impl/Promise$KeptPromise$Kept"
)
public interface ScalaKeptPromiseIntegration {

	static int VALUE_METHOD = 1;

	// Uses the literal 1 where the validity method uses VALUE_METHOD; they match now, so change
	// both together.
	@le(a = "value", b = "scala/Option", c = 1)
	ScalaOptionIntegration _plmbrKeptPromiseValue();

	@lh(a = VALUE_METHOD)
	boolean _plmbrKeptPromiseIsValid();
}
