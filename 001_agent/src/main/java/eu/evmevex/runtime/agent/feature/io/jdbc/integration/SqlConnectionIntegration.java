/*
 * JDBC Connection view that reaches the connection's metadata and catalog, each behind its own bit
 * flag. A getter and setter store an fo value on the connection.
 */
package eu.evmevex.runtime.agent.feature.io.jdbc.integration;

import eu.evmevex.runtime.agent.fo;
import eu.evmevex.runtime.agent.kK;
import eu.evmevex.runtime.agent.kN;
import eu.evmevex.runtime.agent.le;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(b = "java/sql/Connection")
public interface SqlConnectionIntegration {
	int METADATA = 1;
	int CATALOG = 2;


	@le(a = "getMetaData", b = "java/sql/DatabaseMetaData", c = METADATA)
	SqlDbMetadataIntegration _plmbrGetMetaData();

	@kN(a = CATALOG)
	String getCatalog();

	@kK(a = true)
	fo _get__plmbrMetaInfo();

	void _set__plmbrMetaInfo(fo metaInfo);

	/**
	 * METADATA | CATALOG is 1|2 = 3, which covers both calls above.
	 */
	@lh(a = METADATA | CATALOG)
	boolean _plmbrConnectionIsValid();
}
