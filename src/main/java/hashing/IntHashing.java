package hashing;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class IntHashing {

    private IntHashing() {
    }

    public static int combine(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mix(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }
}
