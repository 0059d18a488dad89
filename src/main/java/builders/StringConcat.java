package builders;

/** Small string concatenation helpers for toString bodies and generated text. */
public final class StringConcat {

    private StringConcat() {
    }

    public static StringBuilder append4(StringBuilder builder, String text1, String text2, String text3, String text4) {
        builder.append(text1);
        builder.append(text2);
        builder.append(text3);
        builder.append(text4);
        return builder;
    }

    public static String appendAndClose(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendValueAndEnd(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder builderOf5(String text1, String text2, String text3, String text4, String text5) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(text2);
        builder.append(text3);
        builder.append(text4);
        builder.append(text5);
        return builder;
    }

    public static String concat3(String text1, String text2, String text3) {
        return text1 + text2 + text3;
    }
}
