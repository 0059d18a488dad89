/*
 * Immutable value that groups an element box, list-style font sizes, text-body properties,
 * paragraph styles, an ambiguity flag and shape properties. Its only constructor takes a bit mask
 * that swaps selected arguments for defaults, so callers can pass filler values for the arguments
 * they leave out. Equality, hashing and toString all cover the six fields.
 */
package pptx;

import app.util.l_2;
import java.util.ArrayList;
import java.util.List;

public final class InheritedPlaceholder {
    public final PptxElementBox box;
    public final List lstStyleFontSizes;
    public final PptxTextBodyProperties body;
    public final List paragraphStyles;
    public final boolean ambiguous;
    public final ShapeProperties shape;

    // Each set bit in the mask replaces the matching argument with its default value
    public InheritedPlaceholder(PptxElementBox box, List lstStyleFontSizes, PptxTextBodyProperties body, ArrayList paragraphStyles, ShapeProperties shape, int mask) {
        // Bits 2 and 8 both substitute this same list object from ld.v_2.
        List emptyList = ld.v_2.h;
        // Bit 4 builds a fresh body whose eight arguments are all null, passing 8191 as that
        // constructor's mask.
        PptxTextBodyProperties resolvedBody = (mask & 4) != 0 ? new PptxTextBodyProperties(null, null, null, null, null, null, null, null, 8191) : body;
        // For example, mask 33 (bits 1 and 32) yields a null box and a null shape. The other four
        // fields then come from the arguments, and ambiguous is true.
        PptxElementBox resolvedBox = (mask & 1) != 0 ? null : box;
        List resolvedFontSizes = (mask & 2) != 0 ? emptyList : lstStyleFontSizes;
        List resolvedParagraphStyles = (mask & 8) == 0 ? paragraphStyles : emptyList;
        // Ambiguous unless the default is requested
        boolean resolvedAmbiguous = (mask & 16) == 0;
        ShapeProperties resolvedShape = (mask & 32) == 0 ? shape : null;
        this.box = resolvedBox;
        this.lstStyleFontSizes = resolvedFontSizes;
        this.body = resolvedBody;
        this.paragraphStyles = resolvedParagraphStyles;
        this.ambiguous = resolvedAmbiguous;
        this.shape = resolvedShape;
    }

    public final PptxElementBox getBox() {
        return this.box;
    }

    /**
     * Compares the six fields in declaration order and stops at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof InheritedPlaceholder)) {
            return false;
        } else {
            InheritedPlaceholder other = (InheritedPlaceholder)obj;
            if (!l_2.c(this.box, other.box)) {
                return false;
            } else if (!l_2.c(this.lstStyleFontSizes, other.lstStyleFontSizes)) {
                return false;
            } else if (!l_2.c(this.body, other.body)) {
                return false;
            } else if (!l_2.c(this.paragraphStyles, other.paragraphStyles)) {
                return false;
            } else if (this.ambiguous != other.ambiguous) {
                return false;
            } else {
                return l_2.c(this.shape, other.shape);
            }
        }
    }

    @Override
    public final int hashCode() {
        PptxElementBox box = this.box;
        int boxHash;
        if (box == null) {
            boxHash = 0;
        } else {
            boxHash = box.hashCode();
        }

        // Only box and shape are null-checked here. The other three reference fields must be
        // non-null or hashCode throws NullPointerException; the mask guarantees that only when
        // bits 2, 4 and 8 are set.
        int result = (boxHash * 31 + this.lstStyleFontSizes.hashCode()) * 31 + this.body.hashCode();
        result = (result * 31 + this.paragraphStyles.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.ambiguous)) * 31;
        ShapeProperties shape = this.shape;
        int shapeHash;
        if (shape == null) {
            shapeHash = 0;
        } else {
            shapeHash = shape.hashCode();
        }

        return result + shapeHash;
    }

    @Override
    public final String toString() {
        return "InheritedPlaceholder(box=" + this.box + ", lstStyleFontSizes=" + this.lstStyleFontSizes + ", body=" + this.body + ", paragraphStyles=" + this.paragraphStyles + ", ambiguous=" + this.ambiguous + ", shape=" + this.shape + ")";
    }
}
