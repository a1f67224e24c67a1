package eu.evmevex.runtime.agent.api;

import eu.evmevex.runtime.agent.tq;

public class ApiUserTrackingInfo implements tq {

	public static final String API_USER_ID_PREFIX = "evmevex-api:";

	public static final String API_USER_ID_WITH_TRACKING_PREFIX = "evmevex-api-tracking:";

	private final String trackingId;

	private final String originalUserId;

	/**
	 * Without a tracking id the name is only prefixed: "bob" becomes "evmevex-api:bob".
	 */
	public ApiUserTrackingInfo(final String userName) {
		trackingId = API_USER_ID_PREFIX + userName;
		originalUserId = userName;
	}

	/**
	 * Both values are embedded, e.g. user "bob" with tracking id "t1" gives
	 * "evmevex-api-tracking:t1:bob", while the identity stays the bare "bob".
	 */
	public ApiUserTrackingInfo(final String userName, final String trackingId) {
		this.trackingId = API_USER_ID_WITH_TRACKING_PREFIX + trackingId + ":" + userName;
		this.originalUserId = userName;
	}

	@Override
	public String getTrackingId() {
		return trackingId;
	}

	@Override
	public String getIdentity() {
		return originalUserId;
	}

	@Override
	public boolean supportsAdditionalIdentityMapping() {
		return false;
	}
}
