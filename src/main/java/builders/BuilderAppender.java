/*
 * Static string and hash helpers. The string methods seed from value1 when it is a StringBuilder,
 * extending it in place, or else from its text. The hash methods return (hash(value) +
 * hash(other)) * multiplier, with null hashing to 0.
 */
package builders;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class BuilderAppender {

    private BuilderAppender() {
    }

    /**
     * Seed value1, then value2, text1, value3. Example: "S(", 1, ", ", 2 gives S(1, 2.
     */
    public static String appendAndFlush(Object value1, Object value2, String text1, Object value3) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .toString();
    }

    /**
     * text1 is the first parameter but is appended last. Example: text1 ")", value1 "Box(", value2
     * 3 gives Box(3).
     */
    public static String appendClosing(String text1, Object value1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    public static String appendInts(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    /**
     * Same order as appendClosing: seed, then value2, then text1.
     */
    public static String finish(String text1, Object value1, Object value2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    /**
     * Multiplier in the middle position. Example: hashes 2 and 5 with multiplier 31 give (2 + 5) *
     * 31 = 217.
     */
    public static int hashObject(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixList(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixObject(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }
}
