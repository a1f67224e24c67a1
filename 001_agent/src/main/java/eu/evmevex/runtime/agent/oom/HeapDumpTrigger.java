/*
 * Passes a file path to a native heap-dump call, with no Java-side logic.
 */
package eu.evmevex.runtime.agent.oom;

public class HeapDumpTrigger {

	public native void triggerHeapDump(String filePath);
}
