package builders;

/** toString helper: appends to a StringBuilder in the given order. */
public final class StringBuilderHelpers {

    private StringBuilderHelpers() {
    }

    /** Appends value, then text, then number. */
    public static StringBuilder appendLongThenInt(StringBuilder builder, long value, String text, int number) {
        return builder.append(value).append(text).append(number);
    }

    /** Appends value and text, and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, String value, String text) {
        return builder.append(value).append(text).toString();
    }
}
