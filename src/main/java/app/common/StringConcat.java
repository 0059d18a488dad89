package app.common;

/** Outlined string and hash helpers under the name the code uses; each member hands on to the same helper elsewhere. */
public final class StringConcat {

    private StringConcat() {
    }

    public static StringBuilder builderOf(String text1, Object value1, String text2, Object value2, String text3) {
        return q.StringConcat.builderOf(text1, value1, text2, value2, text3);
    }

    public static String finish(StringBuilder builder, Object value1, String text1) {
        return q.StringConcat.finish(builder, value1, text1);
    }

    public static int hashWith(Object value, Object other, int multiplier) {
        return strings.StringConcat.hashWith(value, other, multiplier);
    }
}
