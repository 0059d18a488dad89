package app.viewer.text2;

import java.util.Objects;

/** Small hash helpers for hashCode bodies: (hash + hash of the value) * multiplier. */
public final class HashUtils {

    private HashUtils() {
    }

    public static int hashWithString(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }
}
