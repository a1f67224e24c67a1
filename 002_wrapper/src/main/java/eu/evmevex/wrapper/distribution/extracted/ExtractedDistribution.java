/*
 * Holds the agent jar of a distribution found on disk; its string form, used in log lines, is the
 * jar's absolute path.
 */
package eu.evmevex.wrapper.distribution.extracted;

import java.io.File;

/**
 * An agent distribution extracted on disk.
 */
public class ExtractedDistribution {

    public final File jarLocation;

    public ExtractedDistribution(final File jarLocation) {
        this.jarLocation = jarLocation;
    }

    @Override
    public String toString() {
        return jarLocation.getAbsolutePath();
    }
}
