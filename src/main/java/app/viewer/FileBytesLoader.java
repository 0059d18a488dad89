/*
 * Returns bytes for a PPTX edit target by calling k1_2.X with the target's shape id when one is
 * set, and otherwise k1_2.Z with its startIndex.
 */
package app.viewer;

import java.io.File;

public final class FileBytesLoader implements kotlin.jvm.functions.Function0 {
    public final PptxEditTarget target;
    public final File file;
    public final long start;
    public final long offset;

    public FileBytesLoader(PptxEditTarget pptxEditTarget, File file, long start, long offset) {
        this.target = pptxEditTarget;
        this.file = file;
        this.start = start;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        PptxEditTarget pptxEditTarget = this.target;
        Number number = pptxEditTarget.shapeId;
        File file = this.file;
        long start = this.start;
        long offset = this.offset;
        // A null shape id, or a null result from X, falls through to Z with the target's
        // startIndex and the same file, range and part path.
        if (number != null) {
            byte[] loadByShapeId = androidx.datastore.preferences.protobuf.k1_2.X(number.intValue(), start, offset, file, pptxEditTarget.partPath);
            if (loadByShapeId != null) {
                return loadByShapeId;
            }
        }
        return androidx.datastore.preferences.protobuf.k1_2.Z(pptxEditTarget.startIndex, start, offset, file, pptxEditTarget.partPath);
    }
}
