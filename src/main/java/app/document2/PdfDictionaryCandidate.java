/*
 * Immutable value pairing an int start position with a dictionary string; equals, hashCode and
 * toString use both fields.
 */
package app.document2;

import document.render.DocxXmlUtils;

public final class PdfDictionaryCandidate {
    public final int start;
    public final String dictionary;

    public PdfDictionaryCandidate(int start, String dictionary) {
        this.start = start;
        this.dictionary = dictionary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfDictionaryCandidate)) {
            return false;
        }
        PdfDictionaryCandidate pdfDictionaryCandidate = (PdfDictionaryCandidate) obj;
        return this.start == pdfDictionaryCandidate.start && le.k_2.c(this.dictionary, pdfDictionaryCandidate.dictionary);
    }

    @Override
    public final int hashCode() {
        // The result is 31 * start + dictionary.hashCode(). For example, start 2 with "ab" gives
        // 62 + (97*31+98) = 3167. dictionary is dereferenced here, so it must be non-null.
        return this.dictionary.hashCode() + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return DocxXmlUtils.concatFive(this.start, "PdfDictionaryCandidate(start=", ", dictionary=", this.dictionary, ")");
    }
}
