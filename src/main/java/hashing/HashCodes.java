package hashing;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class HashCodes {

    private HashCodes() {
    }

    public static int combineBoolean(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineLong(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }
}
