/*
 * Immutable value record for a proofing span, made of a segment number, a start offset, the span's
 * text, an optional language tag and a flag named endIsComplete. Equality, hashing and the text
 * form cover all five fields.
 */
package app.docx;

public final class DocxProofingSpan {
    public final int segment;
    public final int start;
    public final String text;
    /**
     * The language tag may be null; hashCode counts a null tag as 0, so a null tag and a tag whose
     * hash is 0 contribute the same amount.
     */
    public final String languageTag;
    public final boolean endIsComplete;

    public DocxProofingSpan(int segment, int start, String text, String languageTag, boolean endIsComplete) {
        this.segment = segment;
        this.start = start;
        this.text = text;
        this.languageTag = languageTag;
        this.endIsComplete = endIsComplete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxProofingSpan)) {
            return false;
        }
        DocxProofingSpan docxProofingSpan = (DocxProofingSpan) obj;
        if (this.segment != docxProofingSpan.segment || this.start != docxProofingSpan.start || !ae.l_2.c(this.text, docxProofingSpan.text) || !ae.l_2.c(this.languageTag, docxProofingSpan.languageTag) || this.endIsComplete != docxProofingSpan.endIsComplete) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains segment, start and text with factor 31, then adds the tag's hash,
        // multiplies the sum by 31 and finally adds the flag's hash.
        int hash = q.w_2.c(a1.j_2.b(this.start, Integer.hashCode(this.segment) * 31, 31), this.text, 31);
        String str = this.languageTag;
        return Boolean.hashCode(this.endIsComplete) + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ic.d2_2.p(this.segment, this.start, "DocxProofingSpan(segment=", ", start=", ", text=");
        q.w_2.s(builder, this.text, ", languageTag=", this.languageTag, ", endIsComplete=");
        return a0.t_2.r(")", builder, this.endIsComplete);
    }
}
