/*
 * Maps a requested API version number to a new implementation object, returned as a plain Object,
 * on each call.
 */
package eu.evmevex.runtime.agent.api;

import eu.evmevex.runtime.agent.api.version.EvmevexIntegrationV2;
import eu.evmevex.runtime.agent.og;
import eu.evmevex.runtime.agent.rx;

public class EvmevexIntegrationFactory {

	private static final og log = og.getLogger(EvmevexIntegrationFactory.class);
	private static final int VERSION_2_FAIL_TRANSACTION = 2;

	// 3 represents the version of the API which supports calls from the Agent generated code.
	private static final int VERSION_3_AGENT_GENERATED_CODE = 3;
	private static final int VERSION_4_SERVICE_TYPE_ADDED = 4;
	private static final int VERSION_5_USER_ID = 5;

	private static final int LATEST_VERSION = VERSION_5_USER_ID;

	/**
	 * Version 2 gets the V2 adapter, which wraps its own common integration; versions 3, 4 and 5
	 * share the common integration class, so get(4) and get(5) return the same type.
	 */
	public static Object get(int version) {
		switch (version) {
			case VERSION_2_FAIL_TRANSACTION:
				return new EvmevexIntegrationV2();
			case VERSION_3_AGENT_GENERATED_CODE:
			case VERSION_4_SERVICE_TYPE_ADDED:
			case VERSION_5_USER_ID:
				return new EvmevexCommonIntegration(new rx());
			// Any other value, such as 1 or 6, is logged and rejected with an
			// IllegalArgumentException.
			default:
				log.error("This agent supports API versions between %d and %d, but version %d was requested.",
						VERSION_2_FAIL_TRANSACTION, VERSION_5_USER_ID, version);
				throw new IllegalArgumentException("Version is newer than expected");
		}
	}
}
