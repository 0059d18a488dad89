/*
 * Immutable value pairing a drawing page's background color with its parent style name, with
 * equality, hashing and a text form built from both fields.
 */
package odf;

public final class DrawingPageStyle {

    /**
     * Either field may be null; hashCode maps a null field to 0 and equals hands both fields to
     * ae.l_2.c for comparison.
     */
    public final String backgroundColor;

    public final String parentStyleName;

    public DrawingPageStyle(String backgroundColor, String parentStyleName) {
        this.backgroundColor = backgroundColor;
        this.parentStyleName = parentStyleName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawingPageStyle)) {
            return false;
        }
        DrawingPageStyle drawingPageStyle = (DrawingPageStyle) other;
        if (!ae.l_2.c(this.backgroundColor, drawingPageStyle.backgroundColor)) {
            return false;
        }
        return ae.l_2.c(this.parentStyleName, drawingPageStyle.parentStyleName);
    }

    @Override
    public final int hashCode() {
        String backgroundColor = this.backgroundColor;
        // With parent P, the hash is hash(background) * 31 + hash(P); two null fields give 0.
        int hash = (backgroundColor == null ? 0 : backgroundColor.hashCode()) * 31;
        String parentStyleName = this.parentStyleName;
        return hash + (parentStyleName != null ? parentStyleName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OdfDrawingPageStyle(backgroundColor=" + this.backgroundColor + ", parentStyleName=" + this.parentStyleName + ")";
    }
}
