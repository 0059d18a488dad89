package app.compose.foundation;

/** Outlined string and hash helpers under the name the code uses; each member hands on to the same helper elsewhere. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String l(Object value1, Object value2, String text1) {
        return q.StringConcat.l(value1, value2, text1);
    }
}
