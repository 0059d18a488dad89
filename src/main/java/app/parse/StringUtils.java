package app.parse;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringUtils {

    private StringUtils() {
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }
}
