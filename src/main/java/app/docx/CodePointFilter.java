/*
 * IntPredicate on Unicode code points whose test is chosen by the kind given at construction. The
 * default branch covers any kind outside 0 to 6.
 */
package app.docx;

import java.util.function.IntPredicate;

import app.kotlin.collections.ArrayUtils;

public final class CodePointFilter implements IntPredicate {
    public final int kind;

    public CodePointFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(int i) {
        switch (this.kind) {
            case 0:
                return Character.isLetter(i);
            case 1:
                // Accepts 32 through 127 inclusive, so tab, newline and the other controls below
                // space are rejected.
                return i > 31 && i < 128;
            case 2:
                // Characters allowed by the XML 1.0 Char production.
                return i == 9 || i == 10 || i == 13 || 32 <= i && i < 55296 || 57344 <= i && i < 65534 || 65536 <= i && i < 1114112;
            case 3:
                if (i == 9 || i == 10 || i == 13 || 32 <= i && i < 55296 || 57344 <= i && i < 65534 || 65536 <= i && i < 1114112) {
                    return true;
                }
                return false;
            case 4:
                return i == 9 || i == 10 || i == 13 || 32 <= i && i < 55296 || 57344 <= i && i < 65534 || 65536 <= i && i < 1114112;
            case 5:
                // Accepts the same set as case 2, with tab, newline and carriage return checked
                // through a set instead of by comparison.
                return 32 <= i && i < 55296 || 57344 <= i && i < 65534 || 65536 <= i && i < 1114112 || ArrayUtils.toSet(new Integer[]{9, 10, 13}).contains(i);
            case 6:
                int type = Character.getType(i);
                // Accepts nonspacing and combining spacing marks (Character types 6 and 8), U+0590
                // up to but not including U+1D00, and U+200C and U+200D.
                return type == 6 || type == 8 || 1424 <= i && i < 7424 || i == 8205 || i == 8204;
            default:
                // Accepts U+0900 to U+097F, U+0590 to U+05FF, and nonspacing, enclosing or
                // combining spacing marks (types 6, 7 and 8).
                return 2304 <= i && i < 2432 || 1424 <= i && i < 1536 || ArrayUtils.toSet(new Integer[]{6, 8, 7}).contains(Character.getType(i));
        }
    }
}
