/*
 * Immutable value holding a drag point (x, y) and whether the start handle is the one being
 * dragged, with equality over all three fields, a matching hash and a readable toString.
 */
package app.viewer4;

import app.support.HashMix;
import database.ValueHelpers;

public final class PdfSelectionDrag {
    public final boolean draggingStart;
    public final float x;
    public final float y;

    /**
     * Parameters come as (x, y, draggingStart), unlike the field order.
     */
    public PdfSelectionDrag(float f, float f2, boolean z) {
        this.draggingStart = z;
        this.x = f;
        this.y = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfSelectionDrag)) {
            return false;
        }
        PdfSelectionDrag pdfSelectionDrag = (PdfSelectionDrag) obj;
        if (this.draggingStart != pdfSelectionDrag.draggingStart) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        if (Float.compare(this.x, pdfSelectionDrag.x) != 0) {
            return false;
        }
        return Float.compare(this.y, pdfSelectionDrag.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds 31 times the draggingStart hash together with x through HashMix.mix, then adds the
        // hash of y, so all three fields that equals compares feed the hash.
        return Float.hashCode(this.y) + HashMix.mix(this.x, Boolean.hashCode(this.draggingStart) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PdfSelectionDrag(draggingStart=");
        sb.append(this.draggingStart);
        sb.append(", x=");
        sb.append(this.x);
        sb.append(", y=");
        return ValueHelpers.appendFloatAndString(sb, this.y, ")");
    }
}
