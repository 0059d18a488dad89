/*
 * Value key built from an optional object number, a generation number and an optional synthetic
 * encoding map; it is compared, hashed and printed by all three.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import le.k_2;

public final class PdfFontKey {
    public final int generation;
    public final Integer objectNumber;
    public final FontEncodingMap synthetic;

    /**
     * Nothing is checked on construction, so both object fields may be null.
     */
    public PdfFontKey(Integer objectNumber, int generation, FontEncodingMap synthetic) {
        this.objectNumber = objectNumber;
        this.generation = generation;
        this.synthetic = synthetic;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfFontKey)) {
            return false;
        }
        PdfFontKey pdfFontKey = (PdfFontKey) obj;
        if (!k_2.c(this.objectNumber, pdfFontKey.objectNumber) || this.generation != pdfFontKey.generation || !k_2.c(this.synthetic, pdfFontKey.synthetic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer number = this.objectNumber;
        // A null object number or map contributes 0 to the hash, and the generation is folded in
        // between them.
        int hash = HashUtil.hashStep(this.generation, (number != null ? number.hashCode() : 0) * 31, 31);
        FontEncodingMap fontEncodingMap = this.synthetic;
        return hash + (fontEncodingMap != null ? fontEncodingMap.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PdfFontKey(objectNumber=" + this.objectNumber + ", generation=" + this.generation + ", synthetic=" + this.synthetic + ")";
    }
}
