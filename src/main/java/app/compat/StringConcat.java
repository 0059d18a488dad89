package app.compat;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
