package eu.evmevex.runtime.agent;

import java.util.UUID;

/**
 * Parses the ids that the API passes as text; null text or text that does not parse gives null.
 */
public class uq {

    public static UUID a(String text) {
        if (text == null) {
            return null;
        }
        try {
            return UUID.fromString(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static Long b(String text) {
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
