/*
 * Places a value after one fixed text or between two, and returns the resulting string.
 */
package format;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class Messages {

    private Messages() {
    }

    public static String prefixed(Object value1, String text1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    /**
     * text1 goes before value1 and text2 after it; "[" and "]" around 3 give "[3]".
     */
    public static String surround(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }
}
