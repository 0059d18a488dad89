/*
 * Scans and rewrites text in which a single quote acts as an escape prefix. escapeSpecial puts a
 * quote before each character in specialChars, and unescape handles quote-prefixed pairs.
 * findClosingBracket and findQuoteEnd scan forward from a start index and return the index just
 * past the closing character, or null when the text ends first. The only shared state is the
 * constant specialChars set.
 */
package xlsx;

import app.kotlin.collections.ArrayUtils;
import app.util.Intrinsics;
import docx.AtomicCasUtils;
import java.util.Set;
import textutil.StringUtils;

public abstract class SheetNameEscaper {

    public static final Set specialChars = ArrayUtils.toSet(new Character[]{'[', ']', '#', '\''});

    /**
     * Counts '[' up and ']' down, stepping over a quote and the character after it. From 0 in
     * "[a[b]]c" depth goes 1, 2, 1, 0 and 6 is returned. A ']' seen before any '[' drives depth
     * negative, so it cannot end the scan.
     */
    public static Integer findClosingBracket(int i, String str) {
        int depth = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            if (charAt != '\'') {
                if (charAt != '[') {
                    if (charAt == ']') {
                        depth--;
                        if (depth == 0) {
                            return Integer.valueOf(i + 1);
                        }
                    }
                } else {
                    depth++;
                }
                i++;
            } else {
                i += 2;
            }
        }
        return null;
    }

    /**
     * The character at i is taken as the quote, so i must be a valid index or charAt throws. A
     * doubled quote is skipped as an escaped one: from 0 in "'a''b'" the pair at 2–3 is passed
     * over and 6 is returned.
     */
    public static Integer findQuoteEnd(int i, String str) {
        char charAt = str.charAt(i);
        int pos = i + 1;
        while (pos < str.length()) {
            if (str.charAt(pos) == charAt) {
                pos++;
                if (pos >= str.length() || str.charAt(pos) != charAt) {
                    return Integer.valueOf(pos);
                }
                pos++;
            } else {
                pos++;
            }
        }
        return null;
    }

    /**
     * Returns the same instance when no special character occurs; otherwise every special
     * character gets a quote before it, so "a#b" becomes "a'#b".
     */
    public static String escapeSpecial(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (specialChars.contains(Character.valueOf(str.charAt(i)))) {
                StringBuilder sb = new StringBuilder(str.length() + 4);
                int length = str.length();
                for (int j = 0; j < length; j++) {
                    char charAt = str.charAt(j);
                    if (specialChars.contains(Character.valueOf(charAt))) {
                        sb.append('\'');
                    }
                    sb.append(charAt);
                }
                String result = sb.toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                return result;
            }
        }
        return str;
    }

    public static boolean isNameChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '\\' || c == '?';
    }

    public static String unescape(String str) {
        if (!StringUtils.contains(str, '\'')) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.length());
        int i = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            if (charAt == '\'') {
                int next = i + 1;
                // A quote that is the last character has no partner, so it is appended literally.
                if (next < str.length()) {
                    i = AtomicCasUtils.appendCharAt(str, next, sb, i, 2);
                    continue;
                }
            }
            sb.append(charAt);
            i++;
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
