package eu.evmevex.runtime.agent;

import eu.evmevex.Evmevex;

public class StandaloneEntryPoint {

	/**
	 * Entry point for the standalone launch, e.g. when started via:
	 * java -cp evmevex.jar:MyApp:... eu.evmevex.runtime.agent.StandaloneEntryPoint
	 */
	public static void main(String[] args) {
		// Arguments pass through unchanged; no Instrumentation is available on this launch path.
		Evmevex.main(args);
	}

}
