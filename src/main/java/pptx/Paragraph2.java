/*
 * Immutable value describing one paragraph by its position, its text and whether it may be edited;
 * equality, hashing and the string form all use these three fields.
 */
package pptx;

import app.layout.LayoutMath;
import format.Strings;
import q.StringConcat;

public final class Paragraph2 {
    public final int index;
    public final boolean editable;
    public final String text;

    /**
     * Arguments come in the order text, editable, index, which differs from the field order, so
     * positional calls must follow this signature.
     */
    public Paragraph2(String text, boolean editable, int index) {
        this.index = index;
        this.text = text;
        this.editable = editable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paragraph2)) {
            return false;
        }
        Paragraph2 commentParagraph = (Paragraph2) obj;
        return this.index == commentParagraph.index && ae.l_2.c(this.text, commentParagraph.text) && this.editable == commentParagraph.editable;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.editable) + StringConcat.hashAppend(Integer.hashCode(this.index) * 31, this.text, 31);
    }

    @Override
    public final String toString() {
        return LayoutMath.appendBoolAndTrim(")", Strings.builderWithInt(this.index, "Paragraph(index=", ", text=", this.text, ", editable="), this.editable);
    }
}
