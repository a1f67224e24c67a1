/*
 * Declares native calls that start, disable and configure a native agent and route its logging
 * through an og logger, plus a flag enum. The enum turns a comma-separated list of flag names into
 * a long bit mask, the type that startNativeAgent takes. The flag parsing is plain Java, while the
 * rest runs in native code.
 */
package eu.evmevex.runtime.agent.bootstrap;

import eu.evmevex.runtime.agent.og;

public class NativeAgentInitialiser {

	public static native int startNativeAgent(long flags);

	public static native int disableAgent();

	public static native void configure(
			String apiKey,
			int port,
			String host,
			String proxyHost,
			String proxyPort,
			String proxyUser,
			String proxyPassword,
			String logDir,
			String logLevel,
			String logFile,
			String[] basePackages,
			String excludePattern,
			String dumpDir,
			String outOfDiskMemoryDumpLocation
	);

	public static native void configureOomQueries(String mongoServer, int mongoPort, String dbName, boolean mongoSsl, boolean skipCert);

	public static native void initNativeLogging(og logger, String logClass);

	public static enum AgentFlag {

		ABORT_SIGNAL_HANDLING;

		public long mask() {
			// Each constant's bit is its ordinal, so ABORT_SIGNAL_HANDLING (ordinal 0) gives 1;
			// reordering or inserting constants changes every mask.
			return 1l << this.ordinal();
		}

		public static long parse(String flags) {
			long result = 0L;
			// Entries are trimmed and upper-cased, and empty or unknown names are skipped. For
			// example, " abort_signal_handling, foo" yields 1, and "" yields 0. flags itself must
			// not be null.
			String[] flagStrings = flags.split(",");
			for (String flag : flagStrings) {
				String sanitized = flag.trim().toUpperCase();
				if (!sanitized.isEmpty()) {
					try {
						AgentFlag parsedFlag = AgentFlag.valueOf(sanitized);
						result |= parsedFlag.mask();
					} catch (IllegalArgumentException ignored) {
					}
				}
			}
			return result;
		}

	}
}
