package pptx;

import app.async.ConcurrentHelpers;
import app.office.OfficeDocumentUtils;

import java.io.File;

/** A table-cell merge applied to one shape of a slide part. */
public final class MergeExtractor implements PartTransform {

    public final ImageDescriptors range;
    public final String part;
    public final int shapeId;

    /** Creates a merge transform for one PPTX table. */
    public MergeExtractor(String part, int shapeId, ImageDescriptors range) {
        le.k_2.g(part, "part");
        this.part = part;
        this.shapeId = shapeId;
        this.range = range;
    }

    /** Returns the package bytes with [range] merged in the shape [shapeId] of the part's slide. */
    @Override public byte[] apply(File source) {
        le.k_2.g(source, "source");
        // The slide number is resolved against the given package on each call and is not stored
        // with the transform.
        int slide = SmartArtKt.slideNumber(source, part);
        return OfficeDocumentUtils.mergeTableCells(source, slide, shapeId, o7.s_2.w(range), vd.v_2.g).bytes;
    }

    /**
     * Equality covers part, shapeId and range. hashCode() combines the same three, so range must
     * be non-null there.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MergeExtractor mergeExtractor)) return false;
        if (!le.k_2.c(this.part, mergeExtractor.part)) return false;
        if (this.shapeId != mergeExtractor.shapeId) return false;
        if (!le.k_2.c(this.range, mergeExtractor.range)) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = part.hashCode();
        result = 31 * result + shapeId;
        result = 31 * result + range.hashCode();
        return result;
    }

    @Override public String toString() { return ConcurrentHelpers.buildString(shapeId, "Merge(part=", part, ", shapeId=", ", range=").append(range).append(")").toString(); }
}
