/*
 * Forwards substringBeforeLast to Kotlin: the text before the delimiter's last occurrence, or
 * missing when the delimiter does not occur.
 */
package text;

/** Static helpers handing on to the Kotlin standard library. */
public final class TextHelpers {

    private TextHelpers() {
    }

    public static String substringBeforeLast(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static String substringBeforeLast(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, missing);
    }
}
