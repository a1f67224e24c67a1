package eu.evmevex.runtime.agent;

import java.lang.instrument.Instrumentation;

public class AgentEntryPoint {

	/**
	 * Entry point for the Java agent launch, e.g. when started via:
	 * java -javaagent:evmevex.jar MyApp
	 */
	@SuppressWarnings("UnusedDeclaration")
	public static void premain(String agentArguments, Instrumentation instrumentation) {
		// Runs before the application's main; arguments and Instrumentation pass through
		// unchanged.
		bY.premain(agentArguments, instrumentation);
	}

}
