package util;

/** Outlined string and hash helpers under the name the code uses; each member hands on to the same helper elsewhere. */
public final class BuilderAppender {

    private BuilderAppender() {
    }

    public static int combine(Object value, int multiplier, Object other) {
        return strings.BuilderAppender.combine(value, multiplier, other);
    }
}
