package format;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class BuilderAppender {

    private BuilderAppender() {
    }

    public static int hashList(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }
}
