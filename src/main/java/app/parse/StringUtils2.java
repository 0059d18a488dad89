package app.parse;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
