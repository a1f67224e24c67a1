/*
 * Looks up a class's module as ModuleInfo and wraps an ExtendedTransformer as a standard
 * ClassFileTransformer.
 */
package eu.evmevex.runtime.agent.platform.jvm;

import java.lang.instrument.ClassFileTransformer;

public interface JvmOperations {

	ModuleInfo getModule(final Class<?> target);

	ClassFileTransformer createNativeTransformer(final ExtendedTransformer transformer);
}
