package app.support;

/** Outlined string and hash helpers under the name the code uses; each member hands on to the same helper elsewhere. */
public final class BuilderAppender {

    private BuilderAppender() {
    }

    public static int b(Object value, int multiplier, Object other) {
        return strings.BuilderAppender.b(value, multiplier, other);
    }

    public static int d(Object value, Object other, int multiplier) {
        return strings.BuilderAppender.d(value, other, multiplier);
    }
}
