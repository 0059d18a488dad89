/*
 * Holds a paragraph's combined text with the list of run indices it covers, as a value object
 * whose equality needs both the text and the index list to match.
 */
package ooxml;

import geom.Intrinsics;
import java.util.ArrayList;

/** A paragraph: its combined text and the indices of the runs it spans. */
public final class Paragraph {
    public final String text;
    /**
     * Equality and hash use the list's own equals and hashCode, so the same indices in a different
     * order make a different paragraph.
     */
    public final ArrayList runIndices;

    public Paragraph(String text, ArrayList runIndices) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.runIndices = runIndices;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Paragraph)) {
                return false;
            }
            Paragraph paragraph = (Paragraph) other;
            if (!Intrinsics.areEqual(this.text, paragraph.text) || !this.runIndices.equals(paragraph.runIndices)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.runIndices.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Paragraph(text=" + this.text + ", runIndices=" + this.runIndices + ")";
    }
}
