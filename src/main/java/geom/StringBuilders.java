package geom;

/** Small string helpers for toString bodies. */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder begin(long value, String text1, String text2) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value);
        builder.append(text2);
        return builder;
    }
}
