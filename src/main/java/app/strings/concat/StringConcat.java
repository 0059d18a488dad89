package app.strings.concat;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String joinCounts(int value1, int value2, String text1, String text2) {
        return text1 + value1 + text2 + value2;
    }
}
