package eu.evmevex.runtime.agent.instrumentation.ut;

import eu.evmevex.runtime.agent.vo;

/**
 * Base class for {@link UserTransactionIntegration} implementations. It exists for convenience, to allow implementations
 * to only implement the methods they are interested in.
 */
public abstract class BaseUserTransactionIntegration implements UserTransactionIntegration {

	/**
	 * Reconfigure a UserTransaction integration. This allows the integration to drop any states
	 * and do housekeeping to prepare for the changed configuration.
	 *
	 * @param updatedProperties config properties after the change
	 */
	@Override
	public void reconfigure(final vo updatedProperties) {
		// nop is the default implementation
	}

}
