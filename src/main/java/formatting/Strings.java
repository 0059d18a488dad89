package formatting;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class Strings {

    private Strings() {
    }

    public static String appendFormatted(StringBuilder builder, String label, double value, String suffix) {
        builder.append(label);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder builderOf(double value, String text1, String text2) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value);
        builder.append(text2);
        return builder;
    }

    public static String concat(String text1, Object text2, Object text3, Object text4) {
        return text1 + text2 + text3 + text4;
    }

    public static StringBuilder startWithIntAndString(int value1, String text1, String text2, Object value2, String text3) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value1);
        builder.append(text2);
        builder.append(value2);
        builder.append(text3);
        return builder;
    }
}
