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
}
