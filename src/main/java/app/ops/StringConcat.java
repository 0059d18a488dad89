package app.ops;

/** Outlined string and hash helpers under the name the code uses; each member hands on to the same helper elsewhere. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String appendAndClose(StringBuilder builder, Object value1, String text1) {
        return text.StringConcat.appendAndClose(builder, value1, text1);
    }

    public static String wrap(String text1, Object value1, String text2) {
        return strings.StringConcat.wrap(text1, value1, text2);
    }
}
