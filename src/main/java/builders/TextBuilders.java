package builders;

/** toString helper under the name the code uses: starts a builder with two texts and two values. */
public final class TextBuilders {

    private TextBuilders() {
    }

    /** text1, value1, text2, value, text3 in that order. */
    public static StringBuilder prefixed(int value, String text1, String value1, String text2, String text3) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value1);
        builder.append(text2);
        builder.append(value);
        builder.append(text3);
        return builder;
    }
}
