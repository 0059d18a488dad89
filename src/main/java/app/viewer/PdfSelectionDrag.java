/*
 * Value object for a text-selection drag, holding the pointer position and whether the start
 * handle is the one being dragged, with equality, hashing and a toString over all three fields.
 */
package app.viewer;

import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class PdfSelectionDrag {
    /**
     * True when the start handle is being dragged; otherwise it is the other handle.
     */
    public final boolean draggingStart;
    public final float x;
    public final float y;

    public PdfSelectionDrag(float x, float y, boolean draggingStart) {
        this.draggingStart = draggingStart;
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfSelectionDrag)) {
            return false;
        }
        PdfSelectionDrag pdfSelectionDrag = (PdfSelectionDrag) other;
        // Float.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 count as
        // different, which keeps equals in step with Float.hashCode.
        if (this.draggingStart != pdfSelectionDrag.draggingStart || Float.compare(this.x, pdfSelectionDrag.x) != 0) {
            return false;
        }
        int comparison = Float.compare(this.y, pdfSelectionDrag.y);
        return comparison == 0;
    }

    @Override
    public final int hashCode() {
        // Mixes all three fields, matching the fields compared in equals.
        return Float.hashCode(this.y) + HashCombiner.combine2(this.x, Boolean.hashCode(this.draggingStart) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PdfSelectionDrag(draggingStart=");
        sb.append(this.draggingStart);
        sb.append(", x=");
        sb.append(this.x);
        sb.append(", y=");
        return BuilderAppender.finish4(sb, this.y, ")");
    }
}
