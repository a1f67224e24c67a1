package eu.evmevex.runtime.agent.instrumentation.ut;

import eu.evmevex.runtime.agent.mc;
import eu.evmevex.runtime.agent.pb;
import eu.evmevex.runtime.agent.vo;

import java.util.Collection;

/**
 * Integration supplying user transaction instrumentation definitions.
 */
public interface UserTransactionIntegration {

	/**
	 * Get the human-readable name of this UserTransaction integration.
	 *
	 * @return name of the integration
	 */
	String getName();

	/**
	 * Get the method definitions this UserTransaction integration needs instrumented, based on the
	 * given method context.
	 *
	 * @param methodContext method context to run instrumentation against
	 * @return collection of method definitions which need to be instrumented
	 */
	Collection<mc> getDefinitions(final pb methodContext);

	/**
	 * Reconfigure a UserTransaction integration. This allows the integration to drop any states
	 * and do housekeeping to prepare for the changed configuration.
	 *
	 * @param updatedProperties config properties after the change
	 */
	void reconfigure(final vo updatedProperties);
}
