package eu.evmevex.runtime.agent;

/**
 * Marks the classes that applications reach through the API.
 */
public @interface ce {
}
