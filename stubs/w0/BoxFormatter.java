package w0;

/** Outlined string helpers of the shrunk library under a made-up name (the members the code calls). */
public final class BoxFormatter {
    private BoxFormatter() {
    }

    /** checkNotNullParameter(value, name), then a new empty builder. */
    public static StringBuilder newBuilder(String value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return new StringBuilder();
    }

    public static String concat(Object value1, String text1, Object value2) {
        return value1 + text1 + value2;
    }
}
