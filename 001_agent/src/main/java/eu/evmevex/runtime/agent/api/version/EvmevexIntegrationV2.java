package eu.evmevex.runtime.agent.api.version;

import eu.evmevex.runtime.agent.api.EvmevexCommonIntegration;
import eu.evmevex.runtime.agent.rx;

/**
 * Version of the api class implementing version 2 of the API.
 * Methods of this class should forward to similar methods of {@link EvmevexCommonIntegration}
 */
public class EvmevexIntegrationV2 {

	/**
	 * Each instance creates its own delegate, and every method below passes its call to it
	 * unchanged.
	 */
	private final EvmevexCommonIntegration delegate = new EvmevexCommonIntegration(new rx());

	public void startTransaction(String serviceName) {
		delegate.startTransaction(serviceName);
	}

	public void endTransaction() {
		delegate.endTransaction();
	}

	public void failTransaction() {
		delegate.failTransaction();
	}

	public void setServiceName(String serviceName) {
		delegate.setServiceName(serviceName);
	}
}
