/*
 * View of java/sql/Timestamp that exposes getNanos behind one bit, which also keys the validity
 * method.
 */
package eu.evmevex.runtime.agent.feature.io.jdbc.integration;

import eu.evmevex.runtime.agent.kN;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(a = "java/sql/Timestamp")
public interface SqlTimestampIntegration {
	int NANOS_METHOD = 0x1;

	@kN(a = NANOS_METHOD)
	int getNanos();

	@lh(a = NANOS_METHOD)
	boolean _plmbrTimestampIsValid();
}
