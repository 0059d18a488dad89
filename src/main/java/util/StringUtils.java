/*
 * Two small plain-Java helpers: one combines two null-safe hash codes, the other joins five parts.
 */
package util;

import java.util.Objects;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Null hashes to 0 and overflow wraps. For example, "a" and null with multiplier 31 give (97 +
     * 0) * 31 = 3007.
     */
    public static int mixInt(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static String concat(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }
}
