/*
 * Shared view for both LOB types that exposes length(). The single LENGTH bit also keys the
 * validity method.
 */
package eu.evmevex.runtime.agent.feature.io.jdbc.integration;

import eu.evmevex.runtime.agent.kN;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

/**
 * Integration  with java/sql/Blob and java/sql/Clob
 */
@lj(b = {"java/sql/Blob", "java/sql/Clob"})
public interface SqlLobIntegration {
	int LENGTH = 0x1;


	@kN(a = LENGTH)
	long length();

	@lh(a = LENGTH)
	boolean _plmbrLobIsValid();
}
