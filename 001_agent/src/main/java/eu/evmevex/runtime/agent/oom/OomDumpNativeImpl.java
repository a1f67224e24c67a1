/*
 * Native implementation of ov. dumpAccessLock returns a long handle that dumpAccessUnlock takes
 * back.
 */
package eu.evmevex.runtime.agent.oom;

import eu.evmevex.runtime.agent.ov;

public class OomDumpNativeImpl implements ov {

	@Override
	public native long dumpAccessLock(String location);

	@Override
	public native void dumpAccessUnlock(long lockHandle);

	@Override
	public native boolean compressDump(String dumpFileName, String archiveFileName, String dumpOnlyName);
}
