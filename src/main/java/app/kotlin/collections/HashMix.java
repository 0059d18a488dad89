/*
 * Combines the hash codes of two objects, counting null as 0, then multiplies: hashes 3 and 4 with
 * multiplier 31 give 217, and int overflow wraps around.
 */
package app.kotlin.collections;

import java.util.Objects;

/** Static helpers handing on to the Kotlin standard library. */
public final class HashMix {

    private HashMix() {
    }

    public static int mixFloat(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixLong(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }
}
