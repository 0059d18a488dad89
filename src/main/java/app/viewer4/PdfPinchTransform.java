/*
 * Value holder for a pinch gesture's scale, pivot and translation, with both offsets stored as
 * packed long values. equals compares the scale with Float.compare and the offsets through
 * Offset.d. hashCode combines the same three fields, and toString renders the offsets through
 * Offset.j.
 */
package app.viewer4;

import b2.Offset;

public final class PdfPinchTransform {
    public final float scale;
    public final long pivot;
    public final long translation;

    public PdfPinchTransform(float scale, long pivot, long translation) {
        this.scale = scale;
        this.pivot = pivot;
        this.translation = translation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfPinchTransform)) {
            return false;
        }
        PdfPinchTransform pinchTransform = (PdfPinchTransform) obj;
        // Float.compare, unlike ==, treats two NaN scales as equal and tells 0.0f apart from
        // -0.0f.
        return Float.compare(this.scale, pinchTransform.scale) == 0 && Offset.d(this.pivot, pinchTransform.pivot) && Offset.d(this.translation, pinchTransform.translation);
    }

    public final int hashCode() {
        int hash = lf.b_2.d(Float.hashCode(this.scale) * 31, 31, this.pivot);
        long j = this.translation;
        // The translation's hash is added without the further multiplication by 31 that the
        // earlier fields get.
        return Long.hashCode(j) + hash;
    }

    public final String toString() {
        String pivotText = Offset.j(this.pivot);
        String translationText = Offset.j(this.translation);
        StringBuilder sb = new StringBuilder("PdfPinchTransform(scale=");
        sb.append(this.scale);
        sb.append(", pivot=");
        sb.append(pivotText);
        sb.append(", translation=");
        return a1.j_2.o2(sb, translationText, ")");
    }
}
