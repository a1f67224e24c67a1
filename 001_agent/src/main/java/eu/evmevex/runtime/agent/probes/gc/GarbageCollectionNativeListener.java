/*
 * Receives collection events, either as a bare signal or with names, total and timestamps.
 */
package eu.evmevex.runtime.agent.probes.gc;

public interface GarbageCollectionNativeListener {

    void reportCollection();

    void reportJ9Collections(String[] poolNames, String[] collectors, int total, long []ts);

}
