/*
 * JDBC DatabaseMetaData view for the product name, the URL and the major and minor versions, with
 * each call on its own bit.
 */
package eu.evmevex.runtime.agent.feature.io.jdbc.integration;

import eu.evmevex.runtime.agent.kN;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(b = "java/sql/DatabaseMetaData")
public interface SqlDbMetadataIntegration {
	int PRODUCT_NAME = 0x1;
	int URL = 0x2;
	int MAJOR_VERSION = 0x4;
	int MINOR_VERSION = 0x8;

	@kN(a = PRODUCT_NAME)
	String getDatabaseProductName();

	@kN(a = URL)
	String getURL();

	@kN(a = MAJOR_VERSION)
	int getDatabaseMajorVersion();

	@kN(a = MINOR_VERSION)
	int getDatabaseMinorVersion();

	/**
	 * All four flags ORed together: 0x1|0x2|0x4|0x8 = 0xF.
	 */
	@lh(a = PRODUCT_NAME | URL | MAJOR_VERSION | MINOR_VERSION)
	boolean _plmbrMetadataIsValid();
}
