/*
 * Marker type bound to java/sql/RowId, with no methods.
 */
package eu.evmevex.runtime.agent.feature.io.jdbc.integration;

import eu.evmevex.runtime.agent.lj;

@lj(b = "java/sql/RowId")
public interface SqlRowIdIntegration {
}
