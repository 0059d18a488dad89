/*
 * Four static wrappers over kotlin.text.StringsKt: the two f0 overloads test a suffix and the two
 * p0 overloads test a prefix, folding case only when ignoreCase is true.
 */
package text3;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringsKt {

    private StringsKt() {
    }

    public static boolean f0(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean f0(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, c, ignoreCase);
    }

    public static boolean p0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean p0(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, c, ignoreCase);
    }
}
