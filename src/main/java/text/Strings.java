package text;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class Strings {

    private Strings() {
    }

    public static String addWrapped(Object value1, String text1, String text2, Object value2) {
        ((java.util.List) value2).add(new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString());
        return null;
    }

    public static String appendAll(String text1, Object value1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendDouble(StringBuilder builder, String text1, Object value1, String text2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static StringBuilder appendIntegerPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static StringBuilder appendListPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String buildString(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder builderOf(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String concat(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String concat(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean endsWith(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, c, ignoreCase);
    }

    public static String f(Object value1, String text1, Object value2, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static String finishWithDouble(Object value1, String text1, Object value2, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static StringBuilder h(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    public static String repeat(String text1, Object value1) {
        return kotlin.text.StringsKt.repeat(text1, (Integer) value1);
    }

    public static StringBuilder startBuilder(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder startWithDouble(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    public static String startWithInt(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String startWithIntAndString(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, c, ignoreCase);
    }

    public static String surround(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /** The outline's builder, for callers that append more: text1 + value1 + text2 + value2 + text3. */
    public static StringBuilder startWithIntBuilder(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static java.util.regex.Matcher matcher(String regex, String compileMessage, String input, String inputName, String text) {
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, compileMessage);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, inputName);
        return pattern.matcher(text);
    }
}
