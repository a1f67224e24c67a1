package eu.evmevex.runtime.agent;

/**
 * Hands out the agent's one transaction manager, whichever instance is asked.
 */
public class rx {

    private static final rw TRANSACTION_MANAGER = new rw();

    public rw a() {
        return TRANSACTION_MANAGER;
    }
}
