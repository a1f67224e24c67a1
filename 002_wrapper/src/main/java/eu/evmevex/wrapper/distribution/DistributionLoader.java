package eu.evmevex.wrapper.distribution;

import eu.evmevex.wrapper.configuration.WrapperConfiguration;
import eu.evmevex.wrapper.deps.org.slf4j.Logger;
import eu.evmevex.wrapper.deps.org.slf4j.LoggerFactory;
import eu.evmevex.wrapper.distribution.extracted.ExtractedDistribution;

import java.io.File;

/**
 * Selects the extracted distribution in the configured folder: the one whose agent jar is there.
 */
public class DistributionLoader {

    private static final Logger log = LoggerFactory.getLogger(DistributionLoader.class);
    private static final String AGENT_JAR_NAME = "evmevex-agent.jar";

    private final WrapperConfiguration configuration;

    public DistributionLoader(final WrapperConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * @return the distribution, or null when the folder is unknown or holds no agent jar
     */
    public ExtractedDistribution load() {
        final File directory = configuration.getDistributionDirectory();
        if (directory == null) {
            log.warn("No distribution folder is known: the wrapper does not run from a jar.");
            return null;
        }
        final File agentJar = new File(directory, AGENT_JAR_NAME);
        if (!agentJar.isFile()) {
            log.warn("No agent jar at {}.", agentJar.getAbsolutePath());
            return null;
        }
        return new ExtractedDistribution(agentJar);
    }
}
