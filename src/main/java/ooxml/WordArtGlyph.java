/*
 * Pairs a path string with a TextRun, compared on both.
 */
package ooxml;

import geom.Intrinsics;
import pptx.TextRun;

public final class WordArtGlyph {
    public final String path;
    public final TextRun run;

    /**
     * Only run is checked for null. hashCode dereferences path too, so path must be non-null to
     * hash.
     */
    public WordArtGlyph(String path, TextRun run) {
        Intrinsics.checkNotNullParameter(run, "run");
        this.path = path;
        this.run = run;
    }

    /**
     * Returns a new glyph with the given path and the source glyph's run. The source is left
     * unchanged.
     */
    public static WordArtGlyph copy(WordArtGlyph glyph, String path) {
        TextRun run = glyph.run;
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(run, "run");
        return new WordArtGlyph(path, run);
    }

    @Override
    public final String toString() {
        return "WordArtGlyph(path=" + this.path + ", run=" + this.run + ')';
    }

    @Override
    public final int hashCode() {
        int result = this.path.hashCode();
        return result * 31 + this.run.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WordArtGlyph)) {
            return false;
        }
        WordArtGlyph wordArtGlyph = (WordArtGlyph) object;
        if (!Intrinsics.areEqual(this.path, wordArtGlyph.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.run, wordArtGlyph.run)) {
            return false;
        }
        return true;
    }
}
