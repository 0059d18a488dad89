/*
 * Holds one chunk of a binary comparison: before and after byte arrays, a TaggedHolder, two
 * DocCaret ranges, two StableSelection ranges and a reversed flag, all set once by the
 * constructor.
 */
package document.render;

import app.core2.TaggedHolder;

public final class BinaryDiffChunk extends DocumentSizeEstimator {

    public final byte[] beforeBytes;

    public final byte[] afterBytes;

    public final TaggedHolder patch;

    public final DocCaret sourceRange;

    public final DocCaret targetRange;

    public final StableSelection leftRange;

    public final StableSelection rightRange;

    public final boolean reversed;

    public BinaryDiffChunk(byte[] raster, byte[] afterBytes, TaggedHolder holder, DocCaret range, DocCaret range2, StableSelection stableSelection, StableSelection stableSelection2, boolean z) {
        // Only afterBytes is passed to le.k_2.g with its own name; beforeBytes and every other
        // reference are stored exactly as given.
        le.k_2.g(afterBytes, "afterBytes");
        this.beforeBytes = raster;
        this.afterBytes = afterBytes;
        this.patch = holder;
        this.sourceRange = range;
        this.targetRange = range2;
        this.leftRange = stableSelection;
        this.rightRange = stableSelection2;
        this.reversed = z;
    }
}
