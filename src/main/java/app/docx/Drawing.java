/*
 * Identifies one drawing occurrence together with the path of the package part that owns it,
 * compared and hashed by both fields.
 */
package app.docx;

import docx.DocxDrawingOccurrence;

public final class Drawing {
    public final String ownerPartPath;
    public final DocxDrawingOccurrence occurrence;

    public Drawing(String ownerPartPath, DocxDrawingOccurrence occurrence) {
        ae.l_2.g(ownerPartPath, "ownerPartPath");
        this.ownerPartPath = ownerPartPath;
        this.occurrence = occurrence;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Drawing)) {
            return false;
        }
        Drawing drawing = (Drawing) other;
        if (!ae.l_2.c(this.ownerPartPath, drawing.ownerPartPath)) {
            return false;
        }
        return ae.l_2.c(this.occurrence, drawing.occurrence);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: both fields are combined, with the owner path weighted by 31.
        return this.occurrence.hashCode() + (this.ownerPartPath.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Drawing(ownerPartPath=" + this.ownerPartPath + ", occurrence=" + this.occurrence + ")";
    }
}
