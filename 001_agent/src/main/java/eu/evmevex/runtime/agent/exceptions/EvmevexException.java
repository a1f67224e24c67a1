/*
 * Checked exception for agent failures, carrying a message and, optionally, the underlying cause.
 */
package eu.evmevex.runtime.agent.exceptions;

public class EvmevexException extends Exception {

	private static final long serialVersionUID = 1L;

    public EvmevexException(String msg) {
        super(msg);
    }

    public EvmevexException(String message, Throwable cause) {
        super(message, cause);
    }
}
