package hashing;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class ObjectHashes {

    private ObjectHashes() {
    }

    public static int mixObject(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }
}
