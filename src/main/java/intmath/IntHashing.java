package intmath;

import java.util.Objects;

/** Static helpers handing on to the Kotlin standard library. */
public final class IntHashing {

    private IntHashing() {
    }

    public static int step(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }
}
