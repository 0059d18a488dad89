/*
 * Accepts a code point when FontResolver.fontForCharacter returns non-null for that character with
 * the stored pattern and flags; a newline (10) is always accepted.
 */
package app.document3;

import java.util.function.IntPredicate;

public final class CharSearchPredicate implements IntPredicate {
    public final String pattern;
    public final boolean ignoreCase;
    public final boolean wholeWord;

    public CharSearchPredicate(String pattern, boolean ignoreCase, boolean wholeWord) {
        this.pattern = pattern;
        this.ignoreCase = ignoreCase;
        this.wholeWord = wholeWord;
    }

    @Override
    public boolean test(int value) {
        if (value != 10) {
            // toChars yields two chars for a supplementary code point, so the string holds the
            // whole character.
            char[] chars = Character.toChars(value);
            ae.l_2.f(chars, "toChars(...)");
            if (FontResolver.fontForCharacter(new String(chars), this.pattern, ignoreCase, wholeWord) == null) {
                return false;
            }
        }
        return true;
    }
}
