package eu.evmevex.runtime.agent.threshold;

import java.util.concurrent.TimeUnit;

/**
 * Possible agent thresholds with their defaults and allowed bounds.
 */
public enum Threshold {

    /**
     * Defaults for UT are pretty big.
     */
    utStuckThreshold(TimeUnit.MINUTES.toMillis(10), TimeUnit.SECONDS.toMillis(50), TimeUnit.HOURS.toMillis(1)),

    /**
     * rootCauseThreshold represents the time that a thread needs to be waiting on lock
     * to be deemed as responsible for a blocker.
     *
     * Defaults for rootCauseThreshold are relatively low.
     *
     */
    rootCauseThreshold(1000L, 500L, TimeUnit.MINUTES.toMillis(10));


    /**
     * All three values are in milliseconds; utStuckThreshold, for example, defaults to 600000
     * within 50000 to 3600000.
     */
    private final long defaultValue;
    private final long lowerBound;
    private final long upperBound;

    private Threshold(final long defaultValue, final long lowerBound, final long upperBound) {
        this.defaultValue = defaultValue;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /**
     * @return Configuration default value.
     */
    public long getDefaultValue() {
        return defaultValue;
    }

    /**
     * @return Lower bound for specified configuration value.
     */
    public long getLowerBound() {
        return lowerBound;
    }

    /**
     * @return Upper bound for specified configuration value.
     */
    public long getUpperBound() {
        return upperBound;
    }

    /**
     * @param value Suggested value for configuration item.
     * @return true if the value is within lower and upper bounds.
     */
    public boolean isValueInRange(final long value) {
        // Both bounds are inclusive, so 500 and 600000 are accepted for rootCauseThreshold.
        return value >= lowerBound && value <= upperBound;
    }
}
