package hashing;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class LongHash {

    private LongHash() {
    }

    public static int combineHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }
}
