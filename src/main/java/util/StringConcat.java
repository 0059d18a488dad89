package util;

import java.util.Objects;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String text1, Object value) {
        return text1 + value;
    }

    public static int hashWith(int hash, Object value, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int mixString(int hash, Object value, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }
}
