/*
 * Acts as a Java agent premain wrapper. It configures logging from the agent argument string,
 * loads the wrapper configuration and selects a distribution. It then adds the distribution jar to
 * the bootstrap and system class loader search paths and calls the real agent's premain by
 * reflection, passing the same arguments. The order matters: the jar must be appended before the
 * agent class is resolved by name. Any Throwable is caught in premain and reported, so no
 * exception leaves premain.
 */
package eu.evmevex.wrapper;

import eu.evmevex.wrapper.configuration.WrapperConfiguration;
import eu.evmevex.wrapper.configuration.WrapperConfigurationLoader;
import eu.evmevex.wrapper.configuration.WrapperLogConfigurator;
import eu.evmevex.wrapper.deps.org.slf4j.LoggerFactory;
import eu.evmevex.wrapper.distribution.extracted.ExtractedDistribution;

import java.io.File;
import java.io.IOException;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarFile;

import sun.misc.Launcher;

public class AgentEntryPoint extends AbstractEntryPoint {

    private static final String AGENT_ENTRY_CLASS = "eu.evmevex.runtime.agent.AgentEntryPoint";
    private static final String AGENT_ENTRY_METHOD = "premain";

    public static void premain(final String agentArguments, final Instrumentation instrumentation) {
        try {
            // Logging is configured before the logger is obtained.
            WrapperLogConfigurator.configureLogging(parseAgentArguments(agentArguments));
            log = LoggerFactory.getLogger(AgentEntryPoint.class);
            startAgent(agentArguments, instrumentation, WrapperConfigurationLoader.load());
        } catch (Throwable e) {
            // If configureLogging fails, log has not been assigned yet, so the error goes only to
            // stderr.
            if (log != null) {
                log.error("Agent wrapper failed to initialize", e);
            }
            FatalErrorReporting.reportFailedInitialization(e);
        }
    }

    private static void startAgent(final String agentArguments, final Instrumentation instrumentation, final WrapperConfiguration configuration) throws Exception {
        final ExtractedDistribution installation = loadDistribution(configuration);
        if (installation == null) {
            // The failure was already reported in loadDistribution, so the real agent is simply
            // not started.
            return;
        }
        setupBootstrapClassPath(instrumentation, installation.jarLocation);
        bootstrapAgent(agentArguments, instrumentation);
    }

    private static void setupBootstrapClassPath(final Instrumentation instrumentation, final File jarLocation)
            throws IOException {
        final JarFile jarFile = new JarFile(jarLocation);
        instrumentation.appendToBootstrapClassLoaderSearch(jarFile);
        instrumentation.appendToSystemClassLoaderSearch(jarFile);
        String bootClassPath = System.getProperty("sun.boot.class.path");
        // This also records the jar in the boot class path property, but only where the JVM
        // defines that property.
        if (bootClassPath != null) {
            System.setProperty("sun.boot.class.path", bootClassPath + File.pathSeparator + jarLocation);
        }
        // This launcher update is best effort: on JVMs without sun.misc.Launcher, the
        // NoClassDefFoundError is caught and only logged.
        try {
            Launcher.getBootstrapClassPath().addURL(jarLocation.toURI().toURL());
            log.debug("Added agent JAR to launcher boot class path.");
        } catch (NoClassDefFoundError ignored) {
            log.debug("No sun.misc.Launcher in classpath.");
        }
    }

    @SuppressWarnings("unchecked")
    private static void bootstrapAgent(final String agentArguments, final Instrumentation instrumentation) throws Exception {
        // This class can be found only because setupBootstrapClassPath has already appended the
        // distribution jar.
        Class premainClass = Class.forName(AGENT_ENTRY_CLASS);
        Method method = premainClass.getDeclaredMethod(
                AGENT_ENTRY_METHOD, String.class, Instrumentation.class);
        // The target premain is static, so the receiver is null. Any exception it throws arrives
        // wrapped in InvocationTargetException and is handled by premain's catch.
        method.invoke(null, agentArguments, instrumentation);
        log.info("Synchronous agent bootstrap finished.");
    }

    /**
     * Splits the text on ";" and each part on its first "=". For example, "a=1;b=x=y;c" gives
     * {a=1, b=x=y}, and "c" is dropped. Keys and values are not trimmed, and a repeated key keeps
     * its last value.
     */
    private static Map<String, String> parseAgentArguments(String argumentText) {
        if (argumentText == null || argumentText.trim().isEmpty()) {
            return Collections.emptyMap();
        }
        String[] parts = argumentText.split(";");
        Map<String, String> arguments = new HashMap<>();
        for (String part : parts) {
            String[] keyValue = part.split("=", 2);
            if (keyValue.length == 2) {
                arguments.put(keyValue[0], keyValue[1]);
            }
        }
        return arguments;
    }
}
