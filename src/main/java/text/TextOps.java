/*
 * Forwards list and string trimming and padding calls to the Kotlin standard library. Some
 * overloads take the count first, and both argument orders reach the same call.
 */
package text;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class TextOps {

    private TextOps() {
    }

    /**
     * Kotlin rejects a negative n with IllegalArgumentException; an n beyond the size gives an
     * empty list.
     */
    public static <T> List<T> dropLast(List<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.dropLast(items, n);
    }

    public static String dropLast(String text, int n) {
        return kotlin.text.StringsKt.dropLast(text, n);
    }

    public static String dropLast(int n, String text) {
        return kotlin.text.StringsKt.dropLast(text, n);
    }

    /**
     * Pads on the left up to length, so ('0', 4, "7") gives "0007"; text that is already that long
     * comes back unchanged.
     */
    public static String padStart(char padChar, int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    public static String padStart(String text, int length, char padChar) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    public static <T> List<T> takeLast(List<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.takeLast(items, n);
    }

    public static String takeLast(String text, int n) {
        return kotlin.text.StringsKt.takeLast(text, n);
    }

    public static String takeLast(int n, String text) {
        return kotlin.text.StringsKt.takeLast(text, n);
    }

    public static String trimEnd(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }
}
