/*
 * Holds a base number with paragraph and character lists, stored in Object fields, and compares
 * all three.
 */
package hwpx;

import database.ValueHelpers;
import java.util.List;

public final class Style {

    public final int base;

    public final Object character;

    public final Object paragraph;

    public Style(int base, List paragraph, List character) {
        this.base = base;
        this.paragraph = paragraph;
        this.character = character;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Style) {
                Style style = (Style) o;
                // paragraph and character are compared through their own equals, so a null
                // paragraph or character throws NullPointerException.
                return this.base == style.base && this.paragraph.equals(style.paragraph) && this.character.equals(style.character);
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // character.hashCode() is added to the helper's result, which combines base times 31 with
        // paragraph.
        return this.character.hashCode() + ValueHelpers.combineHash(Integer.hashCode(this.base) * 31, 31, this.paragraph);
    }

    @Override
    public final String toString() {
        return "Style(base=" + this.base + ", paragraph=" + this.paragraph + ", character=" + this.character + ")";
    }
}
