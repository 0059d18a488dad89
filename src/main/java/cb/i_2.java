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

    /** Appends text, label, value, nextLabel to builder. */
    public static void w(StringBuilder builder, String text, String label, boolean value, String nextLabel) {
        builder.append(text);
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }

    /** Appends value, label, second, nextLabel to builder. */
    public static void y(StringBuilder builder, boolean value, String label, boolean second, String nextLabel) {
        builder.append(value);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }

    /** Appends value, label, text, nextLabel to builder. */
    public static void q(int value, String label, String text, String nextLabel, StringBuilder builder) {
        builder.append(value);
        builder.append(label);
        builder.append(text);
        builder.append(nextLabel);
    }

    /** Appends value, label, text to builder. */
    public static void r(long value, String label, String text, StringBuilder builder) {
        builder.append(value);
        builder.append(label);
        builder.append(text);
    }

    /** A new builder: prefix, text, label, value, nextLabel (as in "Png(bytes=" + bytes + ", incomplete=" + incomplete). */
    public static StringBuilder m(String prefix, String text, String label, String nextLabel, boolean value) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(text);
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
        return builder;
    }

    /** text.lowercase(locale), with the null checks of the compiled Kotlin call (names as given). */
    public static String l(java.util.Locale locale, String localeName, String text, java.util.Locale sameLocale,
            String resultName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String result = text.toLowerCase(sameLocale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, resultName);
        return result;
    }

    /** A cell label, column letters then the 1-based row number ("B3"). */
    public static String g(int row, String column) {
        return column + row;
    }

    /** list.add(first to second). */
    public static void u(Object first, Object second, java.util.List list) {
        list.add(new kotlin.Pair(first, second));
    }
}
