/*
 * Converts a heap-size string, such as an -Xmx value, into bytes, using powers of two for the k, m
 * and g suffixes.
 */
package eu.evmevex.runtime.agent.tools;

public class SizeFormatter {

    private static final long GB = 1L << 30;
    private static final long MB = 1L << 20;
    private static final long KB = 1L << 10;

    public static long xmxToBytesFromString(String xmx) {
        xmx = xmx.toLowerCase().trim();
        if (Character.isDigit(xmx.charAt(xmx.length()-1))) {
            return Long.parseLong(xmx);
        } else {
            final long multiplier;
            if (xmx.endsWith("k")) {
                multiplier = KB;
            } else if (xmx.endsWith("m")) {
                multiplier = MB;
            } else if (xmx.endsWith("g")) {
                multiplier = GB;
            } else {
                multiplier = 1;
            }
            // Any other trailing letter counts as 1 and is dropped; for example " 2G " becomes
            // "2g", then 2 × 2^30 = 2147483648.
            return Long.parseLong(xmx.substring(0, xmx.length()-1)) * multiplier;
        }
    }
}
