/*
 * Mixes two values into a hash and finishes a caller's builder into a string.
 */
package format;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringHelpers {

    private StringHelpers() {
    }

    /**
     * The multiplier is applied after the sum, and null hashes to 0; e.g. hashes 1 and 4 with 31
     * give 155.
     */
    public static int combineHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static String finish(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }
}
