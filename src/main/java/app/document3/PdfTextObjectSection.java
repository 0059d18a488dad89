/*
 * Pairs a start offset with the text body of a PDF text-object section, with value equality on
 * both.
 */
package app.document3;

import app.util.l_2;
import textformat.Strings;

public final class PdfTextObjectSection {
    public final String body;
    public final int start;

    public PdfTextObjectSection(int start, String body) {
        this.start = start;
        this.body = body;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfTextObjectSection)) {
            return false;
        }
        PdfTextObjectSection pdfTextObjectSection = (PdfTextObjectSection) obj;
        return this.start == pdfTextObjectSection.start && l_2.c(this.body, pdfTextObjectSection.body);
    }

    public int hashCode() {
        // Computed as start times 31 plus the body's hash; body must be non-null.
        return this.body.hashCode() + (Integer.hashCode(this.start) * 31);
    }

    public String toString() {
        return Strings.concatAroundInt(this.start, "PdfTextObjectSection(start=", ", body=", this.body, ")");
    }
}
