/*
 * The result of shaping text: a list of glyphs, a total advance and an outline list. It is a value
 * type; equals, hashCode and toString cover all three fields.
 */
package app.document2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class ShapedGlyphs {

    /**
     * Stored as Object; getGlyphs casts it back to List.
     */
    public final Object glyphs;
    public final float advance;

    public final List outline;

    /**
     * Only outline is checked for null; glyphs is used directly by equals and hashCode.
     */
    public ShapedGlyphs(List glyphs, float advance, List outline) {
        Intrinsics.checkNotNullParameter(outline, "outline");
        this.glyphs = glyphs;
        this.advance = advance;
        this.outline = outline;
    }

    public final List getGlyphs() {
        return (List) this.glyphs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapedGlyphs)) {
            return false;
        }
        ShapedGlyphs other = (ShapedGlyphs) obj;
        // advance is compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        if (!this.glyphs.equals(other.glyphs) || Float.compare(this.advance, other.advance) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.outline, other.outline);
    }

    @Override
    public final int hashCode() {
        int hash = this.glyphs.hashCode() * 31;
        // Folds advance into glyphs' hash times 31 with multiplier 31, then adds the outline hash.
        int withAdvance = HashCombiner.combineFloat(this.advance, hash, 31);
        return this.outline.hashCode() + withAdvance;
    }

    @Override
    public final String toString() {
        return BuilderAppender.finishWith(")",
                new StringBuilder("Shaped(glyphs=").append(this.glyphs).append(", advance=").append(this.advance).append(", outline="), this.outline);
    }
}
