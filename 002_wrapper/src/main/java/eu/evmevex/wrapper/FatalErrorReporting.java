/*
 * Writes fatal wrapper errors to stderr, each followed by text that asks for support and names the
 * log file location taken from WrapperLogConfigurator.
 */
package eu.evmevex.wrapper;

import eu.evmevex.wrapper.configuration.WrapperLogConfigurator;

public class FatalErrorReporting {

    private static final String CONTACT_US = "Please contact us at support@agent-vendor.example and include the following log file: ";

    public static void reportFailedInitialization(final Throwable throwable) {
        System.err.println("EVMEVEX WRAPPER: Agent wrapper failed to initialize. " + getContactUsText());
        // The full stack trace follows the message on the same stream.
        throwable.printStackTrace(System.err);
    }

    public static void reportNoAgentDistribution() {
        System.err.println("EVMEVEX WRAPPER: Failed to select any valid Evmevex Agent distribution. " + getContactUsText());
    }

    private static String getContactUsText() {
        // The log file location is read at each call, so it reflects the current logging
        // configuration.
        return CONTACT_US + WrapperLogConfigurator.getLogFileLocation();
    }
}
