/*
 * Holds a drawing and its layout as one inline item, compared, hashed and printed by both values,
 * so equal pairs are interchangeable as set members or map keys.
 */
package odf;

import app.util.Checks;
import docx.DocxImageLayout;
import docx.WordDrawing;

public final class OdfDrawing implements InlineItem {

    public final WordDrawing drawing;

    public final DocxImageLayout layout;

    public OdfDrawing(WordDrawing drawing, DocxImageLayout layout) {
        super();
        this.drawing = drawing;
        this.layout = layout;
    }

    @Override
    public boolean equals(Object obj) {
        // A reference to the same object is equal at once; any other type is unequal; otherwise
        // both fields must match through Checks.areEqual.
        if (this != obj) {
            if (obj instanceof OdfDrawing) {
                if (!Checks.areEqual(this.drawing, ((OdfDrawing) obj).drawing)) return false;
                if (!Checks.areEqual(this.layout, ((OdfDrawing) obj).layout)) return false;
            } else return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced here, so hashing requires a non-null drawing and layout.
        return this.layout.hashCode() + (this.drawing.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Drawing(drawing=" + this.drawing + ", layout=" + this.layout + ")";
    }
}
