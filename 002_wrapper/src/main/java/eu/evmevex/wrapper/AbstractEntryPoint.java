/*
 * Loads the agent distribution for the concrete entry points. It publishes the wrapper jar path as
 * a system property, asks a DistributionLoader for an extracted distribution, and then logs the
 * outcome. Subclasses must assign the static log before calling loadDistribution, because it is
 * used there without a null check.
 */
package eu.evmevex.wrapper;

import eu.evmevex.wrapper.configuration.WrapperConfiguration;
import eu.evmevex.wrapper.deps.org.slf4j.Logger;
import eu.evmevex.wrapper.distribution.DistributionLoader;
import eu.evmevex.wrapper.distribution.extracted.ExtractedDistribution;

import java.io.File;

public abstract class AbstractEntryPoint {

    private static final String WRAPPER_JAR_EXPORTED_PROPERTY_NAME = "evmevex.agentWrapperJarPath";

    // Assigned by the concrete entry points before it is used
    protected static Logger log;

    protected static ExtractedDistribution loadDistribution(final WrapperConfiguration configuration) {
        // Export the location of the wrapper's jar as a system property
        final File selfPath = configuration.getAgentWrapperJarPath();
        // The property is set only when the configuration knows the jar path; otherwise it stays
        // unset.
        if(selfPath != null) {
            System.getProperties().setProperty(WRAPPER_JAR_EXPORTED_PROPERTY_NAME, selfPath.getAbsolutePath());
        }

        final DistributionLoader loader = new DistributionLoader(configuration);
        final ExtractedDistribution distribution = loader.load();
        // A missing distribution is reported on stderr and returned as null rather than thrown, so
        // each caller must check the result.
        if (distribution == null) {
            log.error("Failed to select any valid agent distribution.");
            FatalErrorReporting.reportNoAgentDistribution();
        } else {
            log.info("Selected extracted distribution {}.", distribution);
        }
        return distribution;
    }
}
