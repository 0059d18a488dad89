/*
 * Both methods give the same result: they reuse value2 when it is already a StringBuilder,
 * otherwise start a new builder holding its text, then append text1, value1 and text2.
 */
package textutil;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringAppends {

    private StringAppends() {
    }

    public static String appendCount(Object value1, String text1, String text2, Object value2) {
        // When value2 is a StringBuilder it is appended to in place, so the caller's builder keeps
        // the added text after the call; e.g. a builder holding "a" with text1 "=", value1 3 and
        // text2 ";" becomes and returns "a=3;".
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendText(String text1, Object value1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }
}
