/*
 * Holds glyphs, an advance and an outline list for shaped text, as a value compared and hashed
 * over all three.
 */
package app.document3;

import app.hash.HashMix;
import database.ValueHelpers;

import java.util.List;

public final class ShapedText {
    /**
     * Stored as Object even though the constructor takes a List. equals calls glyphs.equals, so a
     * null glyphs value breaks comparison.
     */
    public final Object glyphs;
    public final float advance;
    public final List outline;

    public ShapedText(List glyphs, float advance, List outline) {
        ae.l_2.g(outline, "outline");
        this.glyphs = glyphs;
        this.advance = advance;
        this.outline = outline;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapedText)) {
            return false;
        }
        ShapedText shapedText = (ShapedText) obj;
        // Unlike ==, Float.compare treats NaN as equal to itself and treats 0.0f as different from
        // -0.0f.
        if (this.glyphs.equals(shapedText.glyphs) && Float.compare(this.advance, shapedText.advance) == 0 && ae.l_2.c(this.outline, shapedText.outline)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.glyphs.hashCode() * 31;
        int mixed = HashMix.mixFloat(this.advance, hashCode, 31);
        return this.outline.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        return ValueHelpers.appendAndClose(")",
                new StringBuilder("Shaped(glyphs=").append(this.glyphs).append(", advance=").append(this.advance).append(", outline="), this.outline);
    }
}
