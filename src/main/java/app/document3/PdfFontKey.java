/*
 * Value key built from a nullable object number, a generation and an optional FontEncoding; two
 * keys match only when all three match.
 */
package app.document3;

import app.ripple.StringUtils;

public final class PdfFontKey {
    public final int generation;
    public final Integer objectNumber;
    public final FontEncoding synthetic;

    public PdfFontKey(Integer objectNumber, int generation, FontEncoding synthetic) {
        this.objectNumber = objectNumber;
        this.generation = generation;
        this.synthetic = synthetic;
    }

    /**
     * Object number and encoding are compared through ae.l_2.c, and the generation with ==.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfFontKey)) {
            return false;
        }
        PdfFontKey pdfFontKey = (PdfFontKey) other;
        return ae.l_2.c(this.objectNumber, pdfFontKey.objectNumber) && this.generation == pdfFontKey.generation && ae.l_2.c(this.synthetic, pdfFontKey.synthetic);
    }

    @Override
    public int hashCode() {
        Integer number = this.objectNumber;
        // A null objectNumber or null synthetic contributes 0 to the hash.
        int mixed = StringUtils.mixHash(this.generation, (number == null ? 0 : number.hashCode()) * 31, 31);
        FontEncoding fontEncoding = this.synthetic;
        return mixed + (fontEncoding != null ? fontEncoding.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PdfFontKey(objectNumber=" + this.objectNumber + ", generation=" + this.generation + ", synthetic=" + this.synthetic + ")";
    }
}
