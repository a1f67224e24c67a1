package eu.evmevex.runtime.agent;

/**
 * The agent's clock.
 */
public class akw {

    /**
     * @return the current time in milliseconds
     */
    public static long a() {
        return System.currentTimeMillis();
    }
}
