/*
 * Forwards a blank check and two substringAfterLast overloads to the Kotlin library; those return
 * the text after the final delimiter or missing when absent, so "a.b.c" with '.' gives "c".
 */
package app.kotlin.text;

/** Static helpers handing on to the Kotlin standard library. */
public final class Strings {

    private Strings() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }
}
