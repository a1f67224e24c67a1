/*
 * Extends the collection callbacks with attach, listener registration and switches that turn
 * notifications on.
 */
package eu.evmevex.runtime.agent.probes.gc;

public interface GarbageCollectionNative extends GarbageCollectionNativeListener {

    void attach();

    void addListener(GarbageCollectionNativeListener listener);

    void enableGcFinishNotifications();

    boolean enableJ9GcNotifications();
}
