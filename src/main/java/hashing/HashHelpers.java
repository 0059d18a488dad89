/*
 * Sums the Objects.hashCode of two values and multiplies by a factor; the four methods share one
 * body and differ only in name and in where the multiplier sits.
 */
package hashing;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class HashHelpers {

    private HashHelpers() {
    }

    public static int addBoolean(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * The multiplier is the last argument here and in mixDouble, but the middle one in the other
     * two.
     */
    public static int combineIntHash(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineListHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixDouble(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }
}
