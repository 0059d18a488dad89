/*
 * Scans and escapes sheet-name text in which an apostrophe marks an escaped character.
 * quoteSpecial puts an apostrophe before each of [ ] # and ', and findBracketEnd steps over an
 * apostrophe together with the character after it. unquote removes the escapes through
 * ShapeHelpers.appendCharAndAdvance. findQuoteEnd instead treats a doubled quote as one escaped
 * quote.
 */
package xlsx;

import constants.ArrayUtils;
import docx.model.ShapeHelpers;
import java.util.Set;
import text3.StringUtils;

public abstract class SheetNames {
    public static final Set SPECIAL_CHARS = ArrayUtils.toSet(new Character[]{'[', ']', '#', '\''});

    /** Returns the index just past the bracket that closes the nesting, or null if it is not closed. */
    public static final Integer findBracketEnd(int i, String str) {
        // Nesting depth. Tracing "[a[b]]c" from index 0, depth goes 1, 2, back to 1 and then to 0
        // at the last ']', so the result is 6.
        int i2 = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            if (charAt == '\'') {
                // An apostrophe and the character after it are skipped together, so an escaped
                // bracket never changes the depth.
                i += 2;
            } else if (charAt == '[') {
                i2++;
                i++;
            } else if (charAt == ']' && (i2 = i2 - 1) == 0) {
                return Integer.valueOf(i + 1);
            } else {
                i++;
            }
        }
        return null;
    }

    /** Returns the index just past the closing quote; a doubled quote is an escaped one. */
    public static final Integer findQuoteEnd(int i, String str) {
        // The character at i is the opening quote and may be any character. Tracing 'a''b'x from
        // index 0 gives 6, the index just past the final quote.
        char charAt = str.charAt(i);
        int i2 = i + 1;
        while (i2 < str.length()) {
            if (str.charAt(i2) != charAt) {
                i2++;
                continue;
            }
            int i3 = i2 + 1;
            if (i3 >= str.length() || str.charAt(i3) != charAt) {
                return Integer.valueOf(i3);
            }
            i2 += 2;
        }
        return null;
    }

    /** Prefixes every special character with an apostrophe. */
    public static final String quoteSpecial(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (SPECIAL_CHARS.contains(Character.valueOf(str.charAt(i)))) {
                // The copy is made only after a special character is found; otherwise the input
                // string itself is returned. The extra capacity allows for four escapes before the
                // builder grows.
                StringBuilder sb = new StringBuilder(str.length() + 4);
                int length = str.length();
                for (int i2 = 0; i2 < length; i2++) {
                    char charAt = str.charAt(i2);
                    if (SPECIAL_CHARS.contains(Character.valueOf(charAt))) {
                        sb.append('\'');
                    }
                    sb.append(charAt);
                }
                return sb.toString();
            }
        }
        return str;
    }

    public static final boolean isNameChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '\\' || c == '?';
    }

    /** Removes the apostrophe escapes added by {@link #quoteSpecial}. */
    public static final String unquote(String str) {
        if (!StringUtils.containsChar(str, '\'')) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.length());
        int i = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            // A lone apostrophe at the very end is copied as is.
            if (charAt != '\'' || i + 1 >= str.length()) {
                sb.append(charAt);
                i++;
            } else {
                i = ShapeHelpers.appendCharAndAdvance(str, i + 1, sb, i, 2);
            }
        }
        return sb.toString();
    }
}
