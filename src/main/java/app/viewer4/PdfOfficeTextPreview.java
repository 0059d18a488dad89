/*
 * Result of a text preview: the extracted lines and a flag saying whether they were shortened. Two
 * previews are equal only when their line lists are equal and their flags match.
 */
package app.viewer4;

import java.util.ArrayList;

public final class PdfOfficeTextPreview {
    public final ArrayList lines;
    public final boolean shortened;

    public PdfOfficeTextPreview(ArrayList arrayList, boolean z) {
        this.lines = arrayList;
        this.shortened = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof PdfOfficeTextPreview) && this.lines.equals(((PdfOfficeTextPreview) obj).lines) && this.shortened == ((PdfOfficeTextPreview) obj).shortened) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is 31 times the list hash plus the Boolean hash of shortened.
        return Boolean.hashCode(this.shortened) + (this.lines.hashCode() * 31);
    }

    public final String toString() {
        return "PdfOfficeTextPreview(lines=" + this.lines + ", shortened=" + this.shortened + ")";
    }
}
