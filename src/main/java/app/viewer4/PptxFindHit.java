/*
 * Records where a text search hit was found in a presentation, as a value object of three ints: a
 * slide index, a slide number and a paragraph index. Equality, hash and text form all use the
 * three values together.
 */
package app.viewer4;

/**
 * Slide index and slide number are stored separately and both take part in equality, so two hits
 * that differ only in one of them are distinct.
 */
public final class PptxFindHit {
    public final int slideIndex;
    public final int slideNumber;
    public final int paragraphIndex;

    public PptxFindHit(int i, int i2, int i3) {
        this.slideIndex = i;
        this.slideNumber = i2;
        this.paragraphIndex = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxFindHit)) {
            return false;
        }
        PptxFindHit pptxFindHit = (PptxFindHit) obj;
        return this.slideIndex == pptxFindHit.slideIndex && this.slideNumber == pptxFindHit.slideNumber && this.paragraphIndex == pptxFindHit.paragraphIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.paragraphIndex) + a1.j_2.b(this.slideNumber, Integer.hashCode(this.slideIndex) * 31, 31);
    }

    @Override
    public final String toString() {
        return q.w_2.l(ic.d2_2.p(this.slideIndex, this.slideNumber, "PptxFindHit(slideIndex=", ", slideNumber=", ", paragraphIndex="), this.paragraphIndex, ")");
    }
}
