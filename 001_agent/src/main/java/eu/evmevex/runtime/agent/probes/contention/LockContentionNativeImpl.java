/*
 * Declares the lock contention operations as native methods, so each call crosses into JNI code;
 * calling any of them before the native library is linked throws UnsatisfiedLinkError.
 */
package eu.evmevex.runtime.agent.probes.contention;

import eu.evmevex.runtime.agent.LockContentionNative;
import eu.evmevex.runtime.agent.LockWait;
import eu.evmevex.runtime.agent.probes.ut.natives.LockContentionSummary;

public class LockContentionNativeImpl implements LockContentionNative {

	@Override
	public native boolean isSupported();

	@Override
	public native boolean configure(String[] includes, String[] excludes,
			Class<LockContentionSummary> summaryClass, Class<LockWait> lockWaitClass);

	@Override
	public native boolean setEnabled(boolean enabled);

	@Override
	public native void runBlockerDetection();

}
