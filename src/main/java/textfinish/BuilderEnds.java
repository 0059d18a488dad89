package textfinish;

/**
 * Final steps of generated toString methods.
 */
public final class BuilderEnds {
    private BuilderEnds() {
    }

    /** Appends value, then suffix, and returns the built text. */
    public static String finishWithBoolean(String suffix, StringBuilder builder, boolean value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
