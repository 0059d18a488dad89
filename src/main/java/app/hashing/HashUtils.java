package app.hashing;

import java.util.Objects;

/** Small hash helpers for hashCode bodies: (hash + hash of the value) * multiplier. */
public final class HashUtils {

    private HashUtils() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }
}
