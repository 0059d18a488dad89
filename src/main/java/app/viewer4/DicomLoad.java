/*
 * Immutable record pairing a DICOM image with its frame cache, an optional bitmap and an integer
 * dimension. Equality and hashing are value-based over all four fields, so two loads of the same
 * image with equal parts compare equal.
 */
package app.viewer4;

import android.graphics.Bitmap;

import app.dicom.DicomFrameCache;
import app.dicom.DicomImage;
import app.util.Intrinsics;

public final class DicomLoad {
    
    public final DicomImage doc;
    public final DicomFrameCache preview;
    /**
     * May be null: hashCode substitutes 0 for it, and equals compares it through areEqual.
     */
    public final Bitmap bitmap;
    public final int dimension;

    public DicomLoad(DicomImage doc, DicomFrameCache preview, Bitmap bitmap, int dimension) {
        this.doc = doc;
        this.preview = preview;
        this.bitmap = bitmap;
        this.dimension = dimension;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DicomLoad)) return false;
        DicomLoad o = (DicomLoad) obj;
        return Intrinsics.areEqual(doc, o.doc) &&
               Intrinsics.areEqual(preview, o.preview) &&
               Intrinsics.areEqual(bitmap, o.bitmap) &&
               dimension == o.dimension;
    }

    @Override
    public int hashCode() {
        // Folds the fields from doc outward, multiplying by 31 at each step. Only bitmap is
        // null-checked, so hashing requires doc and preview to be non-null.
        return Integer.hashCode(dimension) + 31 * ((bitmap == null ? 0 : bitmap.hashCode()) + 31 * (preview.hashCode() + 31 * doc.hashCode()));
    }

    @Override
    public String toString() {
        return "DicomLoad(doc=" + doc + ", preview=" + preview + ", bitmap=" + bitmap + ", dimension=" + dimension + ")";
    }

}
