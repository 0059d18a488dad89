package builder;

import app.text.Strings;

/** Static string-building helper, as the code calls it; hands on to the shared helper in app.text. */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    /** A builder holding prefix, then value, then next. */
    public static StringBuilder startWithDouble(double value, String prefix, String next) {
        return Strings.startWithValue(value, prefix, next);
    }
}
