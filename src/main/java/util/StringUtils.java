package util;

import java.util.Objects;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringUtils {

    private StringUtils() {
    }

    public static int mixInt(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }
}
