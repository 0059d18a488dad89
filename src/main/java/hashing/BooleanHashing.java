package hashing;

import java.util.Objects;

/** Static helpers handing on to the Kotlin standard library. */
public final class BooleanHashing {

    private BooleanHashing() {
    }

    public static int step(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }
}
