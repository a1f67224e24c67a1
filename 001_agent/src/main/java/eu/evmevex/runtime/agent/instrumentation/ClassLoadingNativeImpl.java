/*
 * Sends class definition from raw bytes, and adding a read edge between modules, straight to
 * native code.
 */
package eu.evmevex.runtime.agent.instrumentation;

import eu.evmevex.runtime.agent.jP;

public class ClassLoadingNativeImpl implements jP {

	@Override
	public native Class<?> defineClass(String className, ClassLoader classLoader, byte[] data, int lineNumberOffset, int flags);

	@Override
	public native boolean addModuleRead(final Object sourceModule, final Object targetModule);
}
