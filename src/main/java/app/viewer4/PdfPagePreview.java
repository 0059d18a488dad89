/*
 * Immutable value that pairs a non-null Bitmap with two float dimensions, with equals, hashCode
 * and toString over those three fields.
 */
package app.viewer4;

import android.graphics.Bitmap;

import app.util.Intrinsics;

import database.ValueHelpers;

import hashing.HashMix;

public final class PdfPagePreview {
    public final Bitmap bitmap;
    public final float widthPt;
    public final float heightPt;

    public PdfPagePreview(final Bitmap bitmap, final float widthPt, final float heightPt) {
        // A null bitmap fails at construction, so the bitmap.hashCode() call in hashCode never
        // sees null.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
        this.widthPt = widthPt;
        this.heightPt = heightPt;
    }

    @Override // java.lang.Object
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PdfPagePreview)) {
            return false;
        }
        final PdfPagePreview pdfPagePreview = (PdfPagePreview) o;
        // Float.compare treats NaN as equal to NaN and keeps 0.0f and -0.0f apart, unlike ==.
        return Intrinsics.areEqual(this.bitmap, pdfPagePreview.bitmap) && Float.compare(this.widthPt, pdfPagePreview.widthPt) == 0 && Float.compare(this.heightPt, pdfPagePreview.heightPt) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // heightPt is added last without a multiply, after bitmap and widthPt are folded in with
        // factor 31.
        return Float.hashCode(this.heightPt) + HashMix.combineFloat(this.widthPt, this.bitmap.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PdfOfficePagePreview(bitmap=");
        sb.append(this.bitmap);
        sb.append(", widthPt=");
        sb.append(this.widthPt);
        sb.append(", heightPt=");
        return ValueHelpers.appendFloatAndString(sb, this.heightPt, ")");
    }
}
