/*
 * Value pair of a line list and a shortened flag, with equality and hashing by content.
 */
package app.viewer;

import java.util.ArrayList;

public final class PdfOfficeTextPreview {
    public final ArrayList lines;
    public final boolean shortened;

    public PdfOfficeTextPreview(ArrayList lines, boolean shortened) {
        this.lines = lines;
        this.shortened = shortened;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfOfficeTextPreview)) {
            return false;
        }
        PdfOfficeTextPreview pdfOfficeTextPreview = (PdfOfficeTextPreview) obj;
        // Lines are compared with ArrayList.equals, so the same elements in the same order match
        // even in different list objects.
        if (this.lines.equals(pdfOfficeTextPreview.lines) && this.shortened == pdfOfficeTextPreview.shortened) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // For example, an empty list hashes to 1, giving 1*31 + 1231 = 1262 when shortened is true
        // and 1268 when false.
        return Boolean.hashCode(this.shortened) + (this.lines.hashCode() * 31);
    }

    public final String toString() {
        return "PdfOfficeTextPreview(lines=" + this.lines + ", shortened=" + this.shortened + ")";
    }
}
