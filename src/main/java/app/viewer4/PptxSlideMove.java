/*
 * Value object naming a slide part and a target index, compared and hashed by both fields.
 */
package app.viewer4;

public final class PptxSlideMove {
    public final String part;
    public final int toIndex;

    public PptxSlideMove(String str, int i) {
        ae.l_2.g(str, "part");
        this.part = str;
        this.toIndex = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxSlideMove)) {
            return false;
        }
        PptxSlideMove pptxSlideMove = (PptxSlideMove) obj;
        return ae.l_2.c(this.part, pptxSlideMove.part) && this.toIndex == pptxSlideMove.toIndex;
    }

    public final int hashCode() {
        // Combines the part hash times 31 with the toIndex hash, covering the same fields equals
        // compares.
        return Integer.hashCode(this.toIndex) + (this.part.hashCode() * 31);
    }

    public final String toString() {
        return a0.t_2.o(this.toIndex, "PptxSlideMove(part=", this.part, ", toIndex=", ")");
    }
}
