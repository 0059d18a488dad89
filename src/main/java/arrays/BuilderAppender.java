package arrays;

import java.util.Objects;

/** Static helpers handing on to the Kotlin standard library. */
public final class BuilderAppender {

    private BuilderAppender() {
    }

    public static int combineBytes(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }
}
