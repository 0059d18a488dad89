package hashing;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class ListHash {

    private ListHash() {
    }

    public static int combine(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }
}
