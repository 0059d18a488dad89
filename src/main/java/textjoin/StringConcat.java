package textjoin;

/** Outlined string and hash helpers under the name the code uses; each member hands on to the same helper elsewhere. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String text1, Object value1, String text2, Object value2) {
        return strings.StringConcat.concat(text1, value1, text2, value2);
    }
}
