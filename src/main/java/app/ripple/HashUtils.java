package app.ripple;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class HashUtils {

    private HashUtils() {
    }

    public static int combine(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }
}
