/*
 * Holds a Word drawing together with its image layout as one inline item, with equality, hashing
 * and text form derived from both fields.
 */
package odf;

import docx.model.DocxWordDrawing;
import docx.model.ImageLayout;

import runtime.Intrinsics;

public final class DrawingLayout implements InlineItem {
    public final DocxWordDrawing drawing;
    public final ImageLayout layout;

    public DrawingLayout(DocxWordDrawing drawing, ImageLayout layout) {
        Intrinsics.checkNotNullParameter(drawing, "drawing");
        this.drawing = drawing;
        this.layout = layout;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawingLayout)) {
            return false;
        }
        DrawingLayout drawingLayout = (DrawingLayout) obj;
        // Both fields go through null-tolerant equality, so two items are equal only when drawing
        // and layout both match.
        return Intrinsics.areEqual(this.drawing, drawingLayout.drawing) && Intrinsics.areEqual(this.layout, drawingLayout.layout);
    }

    public int hashCode() {
        // Mixes the hashes as drawing * 31 + layout, over the same two fields that equals
        // compares.
        return (this.drawing.hashCode() * 31) + this.layout.hashCode();
    }

    public String toString() {
        return "Drawing(drawing=" + this.drawing + ", layout=" + this.layout + ')';
    }
}
