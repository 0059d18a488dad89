/*
 * Pairs a paragraph-style map with a character-style map; the no-argument form passes w_2.g for
 * both.
 */
package app.rtf;

import java.util.Map;

import le.k_2;
import vd.w_2;

public final class StyleMaps {
    public final Map paragraphStyles;
    public final Map characterStyles;

    public StyleMaps() {
        this(w_2.g, w_2.g);
    }

    public StyleMaps(Map paragraph, Map character) {
        // Only the character map is passed to k_2.g; the paragraph map is stored as given.
        k_2.g(character, "character");
        this.paragraphStyles = paragraph;
        this.characterStyles = character;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            StyleMaps styleMaps = other instanceof StyleMaps ? (StyleMaps) other : null;
            if (styleMaps == null || !k_2.c(this.paragraphStyles, styleMaps.paragraphStyles) || !k_2.c(this.characterStyles, styleMaps.characterStyles)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // hash = 31*paragraphStyles.hashCode() + characterStyles.hashCode(); both maps are
        // dereferenced, so both must be non-null.
        return this.characterStyles.hashCode() + (this.paragraphStyles.hashCode() * 31);
    }

    public final String toString() {
        return "Style(paragraph=" + this.paragraphStyles + ", character=" + this.characterStyles + ")";
    }
}
