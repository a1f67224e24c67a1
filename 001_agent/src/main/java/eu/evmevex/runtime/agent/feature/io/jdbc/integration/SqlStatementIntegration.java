/*
 * JDBC Statement view that reaches its connection view. It keeps two values on the statement: a
 * concurrent map from keys to fB values, and the SQL text.
 */
package eu.evmevex.runtime.agent.feature.io.jdbc.integration;

import eu.evmevex.runtime.agent.fB;
import eu.evmevex.runtime.agent.le;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

import java.util.concurrent.ConcurrentMap;

@lj(b = "java/sql/Statement")
public interface SqlStatementIntegration {
	int CONNECTION = 0x1;
	/**
	 * Same as the suffix of the getter and setter names for the SQL text below.
	 */
	String STATEMENT_SQL_FIELD_NAME = "__plmbrOrigSql";


	@le(a = "getConnection", b = "java/sql/Connection", c = CONNECTION)
	SqlConnectionIntegration _plmbrGetConnection();

	@lh(a = CONNECTION)
	boolean _plmbrStatementIsValid();

	ConcurrentMap<Object, fB> _get__plmbrPrpstmtPrmtrs();

	void _set__plmbrPrpstmtPrmtrs(ConcurrentMap<Object, fB> prpstmtPrmtrs);

	String _get__plmbrOrigSql();

	void _set__plmbrOrigSql(String __plmbrOrigSql);
}
