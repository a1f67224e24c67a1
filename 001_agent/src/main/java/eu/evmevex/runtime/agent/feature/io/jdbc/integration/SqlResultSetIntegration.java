/*
 * JDBC ResultSet view that reaches its Statement view and keeps an fZ value on the result set
 * through a getter and setter.
 */
package eu.evmevex.runtime.agent.feature.io.jdbc.integration;

import eu.evmevex.runtime.agent.fZ;
import eu.evmevex.runtime.agent.le;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(b = "java/sql/ResultSet")
public interface SqlResultSetIntegration {

	int STATEMENT = 0x1;


	/**
	 * Returns the statement view, whose getConnection leads on to the connection view.
	 */
	@le(a = "getStatement", b = "java/sql/Statement", c = STATEMENT)
	SqlStatementIntegration _plmbrGetStatement();

	@lh(a = STATEMENT)
	boolean _plmbrResultSetIsValid();

	fZ _get__plmbrRsMetaInfo();

	void _set__plmbrRsMetaInfo(fZ enhRSetMetaInfo);
}
