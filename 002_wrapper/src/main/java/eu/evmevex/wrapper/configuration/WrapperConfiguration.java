package eu.evmevex.wrapper.configuration;

import java.io.File;

public class WrapperConfiguration {

    private final File agentWrapperJarPath;
    private final File distributionDirectory;

    public WrapperConfiguration(final File agentWrapperJarPath, final File distributionDirectory) {
        this.agentWrapperJarPath = agentWrapperJarPath;
        this.distributionDirectory = distributionDirectory;
    }

    /**
     * @return the wrapper's jar, or null when its classes do not come from a jar
     */
    public File getAgentWrapperJarPath() {
        return agentWrapperJarPath;
    }

    /**
     * @return the folder of the extracted agent distribution, or null when none is known
     */
    public File getDistributionDirectory() {
        return distributionDirectory;
    }
}
