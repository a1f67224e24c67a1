/*
 * Marker type bound to java/sql/Time, with no methods.
 */
package eu.evmevex.runtime.agent.feature.io.jdbc.integration;

import eu.evmevex.runtime.agent.lj;

@lj(a = "java/sql/Time")
public interface SqlTimeIntegration {
}
