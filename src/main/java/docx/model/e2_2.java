package docx.model;

/**
 * Obfuscated name of a class of small shared helpers of the compiled app (string building), as its code calls them.
 * Only the members callers use so far; add more as their files come in.
 */
public final class e2_2 {
    private e2_2() {
    }

    /** Ends a generated toString: appends label, value and suffix to builder and returns its text. */
    public static String h(String label, Object value, String suffix, StringBuilder builder) {
        builder.append(label);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
