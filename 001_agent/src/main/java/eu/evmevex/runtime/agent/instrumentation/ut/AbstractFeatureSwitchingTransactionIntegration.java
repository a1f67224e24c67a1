/*
 * Gives user-transaction integrations an on/off switch tied to one configuration feature.
 * reconfigure reads whether the feature is enabled in the new config, flips the public switch only
 * when that differs from its current state, and logs each change.
 */
package eu.evmevex.runtime.agent.instrumentation.ut;

import eu.evmevex.runtime.agent.mG;
import eu.evmevex.runtime.agent.oR;
import eu.evmevex.runtime.agent.og;
import eu.evmevex.runtime.agent.vo;

public abstract class AbstractFeatureSwitchingTransactionIntegration extends BaseUserTransactionIntegration {
	private static final og log = og.getLogger(AbstractFeatureSwitchingTransactionIntegration.class);
	public final mG featureSwitch;
	private final oR.a myFeature;

	public AbstractFeatureSwitchingTransactionIntegration(oR.a myFeature) {
		this.myFeature = myFeature;
		featureSwitch = new mG();
	}

	@Override
	public void reconfigure(final vo config) {
		final boolean featureEnabled = config.a(myFeature);
		// Comparing first means an unchanged setting neither touches the switch nor logs on every
		// reconfigure.
		if (featureEnabled != featureSwitch.c()) {
			log.info("%s switched %s", myFeature.name(), featureEnabled ? "on" : "off");
			featureSwitch.a(featureEnabled);
		}
	};
}
