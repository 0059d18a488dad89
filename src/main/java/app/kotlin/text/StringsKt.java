/*
 * Forwards blank checks and case-sensitive splitting to the Kotlin library; when mask has bit
 * value 4, split passes limit 0, meaning no limit, so "a,b,c" on ',' with limit 2 gives three
 * parts.
 */
package app.kotlin.text;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringsKt {

    private StringsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> split(CharSequence text, char[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}
