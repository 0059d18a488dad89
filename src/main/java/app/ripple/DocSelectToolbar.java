package app.ripple;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class DocSelectToolbar {

    private DocSelectToolbar() {
    }

    public static int mix(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }
}
