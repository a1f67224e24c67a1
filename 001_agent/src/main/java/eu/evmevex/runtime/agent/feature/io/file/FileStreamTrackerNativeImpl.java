package eu.evmevex.runtime.agent.feature.io.file;

import eu.evmevex.runtime.agent.FileStreamTracker;

/**
 * Native access to file stream operations tracking control.
 */
public class FileStreamTrackerNativeImpl implements FileStreamTracker {

	/**
	 * Implemented in native code. Calling it before the native implementation is linked throws
	 * UnsatisfiedLinkError.
	 */
	@Override
	public native void setEnabled(boolean enable);

}
