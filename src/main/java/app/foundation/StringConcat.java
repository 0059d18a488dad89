package app.foundation;

/** Outlined string and hash helpers under the name the code uses; each member hands on to the same helper elsewhere. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String appendAndBuild(Object value1, Object value2, String text1) {
        return strings.StringConcat.appendAndBuild(value1, value2, text1);
    }

    public static String concat(String text1, Object value1, String text2) {
        return q.StringConcat.concat(text1, value1, text2);
    }

    public static String finishWithInt(Object value1, Object value2, String text1) {
        return q.StringConcat.finishWithInt(value1, value2, text1);
    }

    public static StringBuilder startWithStrings(String text1, Object value1, String text2, Object value2, String text3) {
        return app.strings.StringConcat.startWithStrings(text1, value1, text2, value2, text3);
    }
}
