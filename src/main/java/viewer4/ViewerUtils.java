package viewer4;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class ViewerUtils {

    private ViewerUtils() {
    }

    public static String substringFrom(int index, int offset, String text, String message) {
        String result = text.substring(index + offset);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    public static void append(StringBuilder builder, String text1, double value, String text2) {
        builder.append(text1).append(value).append(text2);
    }

    public static String finish(StringBuilder builder, double value, String text) {
        return builder.append(value).append(text).toString();
    }

    public static String joinThree(String text1, String value, String text2, StringBuilder builder) {
        return builder.append(text1).append(value).append(text2).toString();
    }

    public static String appendStringField(String text1, String value, String text2, StringBuilder builder) {
        return joinThree(text1, value, text2, builder);
    }
}
