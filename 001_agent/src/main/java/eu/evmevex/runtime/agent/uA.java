package eu.evmevex.runtime.agent;

/**
 * The types of transaction that the API starts.
 */
public enum uA {
    API_JOB,
    API_SERVICE
}
