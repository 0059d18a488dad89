package cb;

/**
 * Obfuscated name of a class of small shared helpers of the compiled app (string building), as
 * its code calls them. Only the members callers use so far; add more as their files come in.
 */
public final class i_2 {
    private i_2() {
    }

    /** Appends value, label, text, nextLabel to builder. */
    public static void x(StringBuilder builder, boolean value, String label, String text, String nextLabel) {
        builder.append(value);
        builder.append(label);
        builder.append(text);
        builder.append(nextLabel);
    }
}
