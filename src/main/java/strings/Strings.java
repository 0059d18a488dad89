package strings;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class Strings {

    private Strings() {
    }

    public static String append3(String text1, Object value1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendAll(String text1, Object value1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static StringBuilder appendFields(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static StringBuilder appendLongInt(StringBuilder builder, Object value1, String text1, Object value2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2);
    }

    public static StringBuilder appendPair(StringBuilder builder, Object value1, String text1, Object value2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2);
    }

    public static StringBuilder appendPairs(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static StringBuilder appendStringAndValue(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static StringBuilder appendTwoLists(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String builderWithDouble(Object value1, String text1, String text2) {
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

    public static String concat4(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static String concat42(Object value1, Object value2, Object value3, Object value4) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(value3)
                .append(value4)
                .toString();
    }

    public static String concatFour(Object value1, String text1, Object value2, Object text2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static String concatStrings(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static String concatWithNumber(Object value1, String text1, String text2, Object value2, String text3) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(text1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String finishDouble(StringBuilder builder, String text1, Object value1, String text2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, c, ignoreCase);
    }

    public static java.util.List split(int limit, String regex, CharSequence input) {
        return new kotlin.text.Regex(regex).split(input, limit);
    }
}
