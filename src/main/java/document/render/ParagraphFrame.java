/*
 * Immutable set of four borders, one for each side. The constructor takes them in top, right,
 * bottom, left order, and equals, hashCode and toString walk the sides in that same order. Any
 * side may be null: hashing counts a null side as 0 and the text form prints it as null.
 */
package document.render;

public final class ParagraphFrame {
    public final RenderBorder bottom;
    public final RenderBorder left;
    public final RenderBorder right;
    public final RenderBorder top;

    public ParagraphFrame(RenderBorder top, RenderBorder right, RenderBorder bottom, RenderBorder left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphFrame)) {
            return false;
        }
        ParagraphFrame paragraphFrame = (ParagraphFrame) obj;
        if (!le.k_2.c(this.top, paragraphFrame.top) || !le.k_2.c(this.right, paragraphFrame.right) || !le.k_2.c(this.bottom, paragraphFrame.bottom) || !le.k_2.c(this.left, paragraphFrame.left)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each side is folded in as previous*31 plus its hash, with null counting as 0. With all
        // four sides null, every step stays 0 and the result is 0.
        RenderBorder top = this.top;
        int topHash = (top == null ? 0 : top.hashCode()) * 31;
        RenderBorder right = this.right;
        int rightHash = (topHash + (right == null ? 0 : right.hashCode())) * 31;
        RenderBorder bottom = this.bottom;
        int bottomHash = (rightHash + (bottom == null ? 0 : bottom.hashCode())) * 31;
        RenderBorder left = this.left;
        return bottomHash + (left != null ? left.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label reads DocxParagraphFrame, not the class name, so log searches need that text.
        return "DocxParagraphFrame(top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ", left=" + this.left + ")";
    }
}
