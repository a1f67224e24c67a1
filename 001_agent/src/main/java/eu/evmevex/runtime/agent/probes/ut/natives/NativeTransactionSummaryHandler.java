/*
 * Contract for per-type summary handlers, where accept returns true once it has consumed the
 * summary.
 */
package eu.evmevex.runtime.agent.probes.ut.natives;

import eu.evmevex.runtime.agent.oN;
import eu.evmevex.runtime.agent.rP;

public interface NativeTransactionSummaryHandler extends oN {
    boolean accept(rP context, NativeTransactionSummary object);
}
