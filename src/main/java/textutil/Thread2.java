/*
 * Builds short toString pieces. One method appends onto value2 when it is already a StringBuilder,
 * otherwise onto a new builder holding its text. The other starts a new builder with text1 before
 * value1.
 */
package textutil;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class Thread2 {

    private Thread2() {
    }

    public static String appendIntAndClose(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    public static StringBuilder appendLong(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }
}
