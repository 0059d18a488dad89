/*
 * Holds one loaded DICOM result as a value object: the pixel data, a FrameRenderer, an optional
 * Bitmap and an int dimension, with equality, hashing and text form all built from those four
 * fields.
 */
package app.viewer;

import android.graphics.Bitmap;

public final class DicomLoad {
    public final dicom.DicomPixelData doc;
    public final dicom.FrameRenderer preview;
    public final Bitmap bitmap;
    public final int dimension;

    public DicomLoad(dicom.DicomPixelData doc, dicom.FrameRenderer preview, Bitmap bitmap, int dimension) {
        this.doc = doc;
        this.preview = preview;
        this.bitmap = bitmap;
        this.dimension = dimension;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DicomLoad)) return false;
        DicomLoad other = (DicomLoad) o;
        if (!geom.Intrinsics.areEqual(this.doc, other.doc)) return false;
        if (!geom.Intrinsics.areEqual(this.preview, other.preview)) return false;
        if (!geom.Intrinsics.areEqual(this.bitmap, other.bitmap)) return false;
        if (this.dimension != other.dimension) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in order with 31, so the hash is ((docHash*31 + previewHash)*31 +
        // bitmapHash)*31 + dimension, and a null bitmap counts as 0; e.g. doc hash 1, preview hash
        // 2, no bitmap and dimension 5 give 1023*31 + 5 = 31718.
        int l = this.doc.hashCode() * 31;
        int l2 = (this.preview.hashCode() + l) * 31;
        int hashbitmap = this.bitmap == null ? 0 : this.bitmap.hashCode();
        return Integer.hashCode(this.dimension) + ((l2 + hashbitmap) * 31);
    }

    @Override
    public final String toString() {
        String string = "DicomLoad(doc=" + this.doc + ", preview=" + this.preview + ", bitmap=" + this.bitmap + ", dimension=" + this.dimension + ")";
        return string;
    }
}
