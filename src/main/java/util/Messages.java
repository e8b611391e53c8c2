/*
 * String concatenation turns a null text or value into "null" instead of throwing.
 */
package util;

/**
 * Builds error messages from a fixed text and the value that was met.
 */
public final class Messages {
    private Messages() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
