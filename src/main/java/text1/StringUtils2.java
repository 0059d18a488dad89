package text1;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static String surround(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }
}
