/*
 * Binds attach and both enable methods to JNI, while the inherited report callbacks fan each event
 * out to every registered listener in registration order.
 */
package eu.evmevex.runtime.agent.probes.gc;

import java.util.ArrayList;
import java.util.List;

public class GarbageCollectionNativeImpl implements GarbageCollectionNative {

	private final List<GarbageCollectionNativeListener> listeners = new ArrayList<>();

	@Override
	public native void attach();

	@Override
	public void addListener(GarbageCollectionNativeListener listener) {
		// Registration and dispatch lock the same list, so a listener added while a report is
		// running waits instead of causing a ConcurrentModificationException.
		synchronized (listeners) {
			listeners.add(listener);
		}
	}

	@Override
	public native void enableGcFinishNotifications();

	@Override
	public native boolean enableJ9GcNotifications();

	@Override
	public void reportCollection() {
		synchronized (listeners) {
			for (GarbageCollectionNativeListener listener : listeners) {
				listener.reportCollection();
			}
		}
	}

	@Override
	public void reportJ9Collections(String[] poolNames, String[] collectorNames, int total, long []ts) {
		synchronized (listeners) {
			for (GarbageCollectionNativeListener listener : listeners) {
				listener.reportJ9Collections(poolNames, collectorNames, total, ts);
			}
		}
	}

}
