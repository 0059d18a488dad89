/*
 * Immutable value holding one optional border per side, with equality, hash and text form all
 * built from the four sides.
 */
package app.docx;

public final class ParagraphFrame {
    public final DocxRenderBorder top;
    public final DocxRenderBorder right;
    public final DocxRenderBorder bottom;
    public final DocxRenderBorder left;

    /**
     * Arguments map in clockwise order: top, right, bottom, left.
     */
    public ParagraphFrame(DocxRenderBorder docxRenderBorder, DocxRenderBorder docxRenderBorder2, DocxRenderBorder docxRenderBorder3, DocxRenderBorder docxRenderBorder4) {
        this.top = docxRenderBorder;
        this.right = docxRenderBorder2;
        this.bottom = docxRenderBorder3;
        this.left = docxRenderBorder4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphFrame)) {
            return false;
        }
        ParagraphFrame paragraphFrame = (ParagraphFrame) obj;
        // Two frames are equal when all four sides compare equal pairwise through ae.l_2.c.
        return ae.l_2.c(this.top, paragraphFrame.top) && ae.l_2.c(this.right, paragraphFrame.right) && ae.l_2.c(this.bottom, paragraphFrame.bottom) && ae.l_2.c(this.left, paragraphFrame.left);
    }

    /**
     * Null sides count as 0, and each step multiplies by 31. With all sides null the hash is 0;
     * with only top set to hash h it is h * 29791, and with only left set it is h.
     */
    public final int hashCode() {
        DocxRenderBorder docxRenderBorder = this.top;
        int iHashCode = (docxRenderBorder == null ? 0 : docxRenderBorder.hashCode()) * 31;
        DocxRenderBorder docxRenderBorder2 = this.right;
        int iHashCode2 = (iHashCode + (docxRenderBorder2 == null ? 0 : docxRenderBorder2.hashCode())) * 31;
        DocxRenderBorder docxRenderBorder3 = this.bottom;
        int iHashCode3 = (iHashCode2 + (docxRenderBorder3 == null ? 0 : docxRenderBorder3.hashCode())) * 31;
        DocxRenderBorder docxRenderBorder4 = this.left;
        return iHashCode3 + (docxRenderBorder4 != null ? docxRenderBorder4.hashCode() : 0);
    }

    public final String toString() {
        // The text label is DocxParagraphFrame, not the class name.
        return "DocxParagraphFrame(top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ", left=" + this.left + ")";
    }
}
