/*
 * Connects native class-link callbacks to a deferred-transformation manager. attach() is native,
 * and each onClassLinked call forwards the loader and the class name in slash form.
 */
package eu.evmevex.runtime.agent.instrumentation.deferred;

import eu.evmevex.runtime.agent.kG;
import eu.evmevex.runtime.agent.kH;

public class DeferredTransformationNativeImpl implements kH {

	private final kG deferredTransformationManager;

	public DeferredTransformationNativeImpl(final kG deferredTransformationManager) {
		this.deferredTransformationManager = deferredTransformationManager;
	}

	public void onClassLinked(final ClassLoader classLoader, final Class<?> clazz) {
		// Converts the binary name to internal form before handing it on, so java.util.List
		// becomes java/util/List.
		deferredTransformationManager.a(classLoader, clazz.getName().replace('.', '/'));
	}

	@Override
	public native void attach();
}
