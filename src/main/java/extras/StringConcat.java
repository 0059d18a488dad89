package extras;

/** Outlined string and hash helpers under the name the code uses; each member hands on to the same helper elsewhere. */
public final class StringConcat {

    private StringConcat() {
    }

    public static StringBuilder appendAll(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return q.StringConcat.appendAll(builder, value1, text1, value2, text2);
    }

    public static String concat(String text1, Object value1, String text2) {
        return q.StringConcat.concat(text1, value1, text2);
    }
}
