package support;

/** Outlined string and hash helpers under the name the code uses; each member hands on to the same helper elsewhere. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String text1, Object value1, String text2, Object value2, String text3) {
        return strings.StringConcat.concat(text1, value1, text2, value2, text3);
    }

    public static String concatIntString(Object value1, String text1) {
        return strings.BuilderAppender.concatIntString(value1, text1);
    }
}
