/*
 * Four replace and startsWith overloads, each passing ignoreCase straight through to the Kotlin
 * library with no default filled in.
 */
package text;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringUtilsJvm {

    private StringUtilsJvm() {
    }

    /**
     * With ignoreCase true, every occurrence is replaced regardless of case.
     */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String replace(String text, char oldChar, char newChar, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, c, ignoreCase);
    }
}
