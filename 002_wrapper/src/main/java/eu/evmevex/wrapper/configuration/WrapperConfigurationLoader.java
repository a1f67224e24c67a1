/*
 * Works out where the wrapper's jar and the agent distribution are. findWrapperJar takes the
 * location of this class's code source and keeps it only when it is a file. load then chooses the
 * distribution folder in this order: the system property, then the folder beside the jar, then
 * none. For example, a jar at /opt/app/wrapper.jar with no property set gives
 * /opt/app/distribution.
 */
package eu.evmevex.wrapper.configuration;

import java.io.File;
import java.net.URISyntaxException;
import java.security.CodeSource;

public class WrapperConfigurationLoader {

    private static final String DISTRIBUTION_DIR_PROPERTY = "evmevex.distributionDir";
    private static final String DEFAULT_DISTRIBUTION_DIR = "distribution";

    /**
     * The distribution folder is the system property evmevex.distributionDir, else the folder
     * "distribution" beside the wrapper jar.
     */
    public static WrapperConfiguration load() throws URISyntaxException {
        final File wrapperJar = findWrapperJar();
        final String distributionDir = System.getProperty(DISTRIBUTION_DIR_PROPERTY);
        final File distributionDirectory;
        // The property wins even when a jar is found; a relative value is resolved against the
        // working directory.
        if (distributionDir != null) {
            distributionDirectory = new File(distributionDir);
        } else if (wrapperJar != null) {
            distributionDirectory = new File(wrapperJar.getParentFile(), DEFAULT_DISTRIBUTION_DIR);
        } else {
            distributionDirectory = null;
        }
        return new WrapperConfiguration(wrapperJar, distributionDirectory);
    }

    private static File findWrapperJar() throws URISyntaxException {
        final CodeSource codeSource = WrapperConfigurationLoader.class.getProtectionDomain().getCodeSource();
        // Without a code source there is no jar to find.
        if (codeSource == null) {
            return null;
        }
        // toURI can throw URISyntaxException, which is passed up to load's caller.
        final File location = new File(codeSource.getLocation().toURI());
        // A folder of classes, rather than a jar, gives null, so the distribution then comes only
        // from the property.
        return location.isFile() ? location : null;
    }
}
