/*
 * Marker type bound to the java/sql/Date class, with no methods.
 */
package eu.evmevex.runtime.agent.feature.io.jdbc.integration;

import eu.evmevex.runtime.agent.lj;

@lj(a = "java/sql/Date")
public interface SqlDateIntegration {
}
