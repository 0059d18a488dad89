/*
 * Immutable value record for a hyperlink's text, located by a flat index and by start and end
 * offsets, with equality defined over all four fields.
 */
package app.docx;

public final class DocxHyperlinkRange {
    public final int flatIndex;
    public final int start;
    public final int end;
    public final String text;

    public DocxHyperlinkRange(int flatIndex, int start, int end, String text) {
        this.flatIndex = flatIndex;
        this.start = start;
        this.end = end;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxHyperlinkRange)) {
            return false;
        }
        DocxHyperlinkRange docxHyperlinkRange = (DocxHyperlinkRange) obj;
        // The three ints are compared first, so the text is compared only once the index and both
        // offsets already match.
        if (this.flatIndex != docxHyperlinkRange.flatIndex || this.start != docxHyperlinkRange.start || this.end != docxHyperlinkRange.end || !ae.l_2.c(this.text, docxHyperlinkRange.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order with multiplier 31, starting from
        // flatIndex and adding text's hash last; a null text makes hashCode throw.
        return this.text.hashCode() + a1.j_2.b(this.end, a1.j_2.b(this.start, Integer.hashCode(this.flatIndex) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "DocxHyperlinkRange(flatIndex=" + this.flatIndex + ", start=" + this.start + ", end=" + this.end + ", text=" + this.text + ")";
    }
}
