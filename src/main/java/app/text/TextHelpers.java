/*
 * Forwards substringAfterLast to Kotlin, returning the text after the last delimiter, or missing
 * when there is none; the protected constructor allows subclassing.
 */
package app.text;

/** Static helpers handing on to the Kotlin standard library. */
public class TextHelpers {

    protected TextHelpers() {
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }
}
