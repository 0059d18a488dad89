/*
 * Pairs a list of objects with a list of page references, with equality and hashing following list
 * contents in order. The lists are kept as passed in, so later changes to them change equality and
 * hash.
 */
package app.document2;

import java.util.ArrayList;

public final class PdfSnapshot {
    public final ArrayList objects;
    public final ArrayList pageReferences;

    public PdfSnapshot(ArrayList objects, ArrayList pageReferences) {
        this.objects = objects;
        this.pageReferences = pageReferences;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfSnapshot)) {
            return false;
        }
        PdfSnapshot pdfSnapshot = (PdfSnapshot) obj;
        return this.objects.equals(pdfSnapshot.objects) && this.pageReferences.equals(pdfSnapshot.pageReferences);
    }

    public final int hashCode() {
        return this.pageReferences.hashCode() + (this.objects.hashCode() * 31);
    }

    public final String toString() {
        return "StrictPdfSnapshot(objects=" + this.objects + ", pageReferences=" + this.pageReferences + ")";
    }
}
