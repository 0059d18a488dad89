/*
 * Value holding a base style number with paragraph and character lists, compared, hashed and
 * printed over all three.
 */
package app.rtf;

import java.util.List;

import strings.BuilderAppender;

public final class StyleDefinition {

    public final int base;

    /**
     * Both this field and paragraph are typed Object but are set only from the constructor's List
     * parameters.
     */
    public final Object character;

    public final Object paragraph;

    public StyleDefinition(int base, List paragraph, List character) {
        this.base = base;
        this.paragraph = paragraph;
        this.character = character;
    }

    public final boolean equals(Object other) {
        StyleDefinition styleDefinition;
        if (this != other) {
            styleDefinition = other instanceof StyleDefinition ? (StyleDefinition) other : null;
            // paragraph.equals is called directly, so paragraph must be non-null. With List
            // values, equality is checked element by element in order.
            if (styleDefinition == null || this.base != styleDefinition.base || !this.paragraph.equals(styleDefinition.paragraph) || !this.character.equals(styleDefinition.character)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is seeded with base*31, paragraph is mixed in with multiplier 31, and
        // character's hash is then added unmultiplied.
        return this.character.hashCode() + BuilderAppender.mixObject(Integer.hashCode(this.base) * 31, 31, this.paragraph);
    }

    public final String toString() {
        return "Style(base=" + this.base + ", paragraph=" + this.paragraph + ", character=" + this.character + ")";
    }
}
