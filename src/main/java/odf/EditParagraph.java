/*
 * Immutable record of one paragraph: its position, its text, and whether it is editable and a
 * heading. Equality, hashing and toString all cover all four fields.
 */
package odf;

import concat.StringConcat;
import hashing.HashMix;
import textutil.Strings;

public final class EditParagraph {

    public final int index;

    public final String text;

    public final boolean editable;

    public final boolean heading;

    public EditParagraph(int index, String text, boolean editable, boolean heading) {
        this.index = index;
        this.text = text;
        this.editable = editable;
        this.heading = heading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditParagraph)) {
            return false;
        }
        EditParagraph odfEditParagraph = (EditParagraph) other;
        // Index and the editable flag are compared directly, the text through ae.l_2.c, and
        // heading last; all four must match.
        if (this.index != odfEditParagraph.index || !ae.l_2.c(this.text, odfEditParagraph.text) || this.editable != odfEditParagraph.editable) {
            return false;
        }
        return this.heading == odfEditParagraph.heading;
    }

    @Override
    public final int hashCode() {
        // Folds index, text, editable and heading together with multiplier 31 through the HashMix
        // and StringConcat helpers. A field added to equals must also be fed in here, or equal
        // objects could hash apart.
        return Boolean.hashCode(this.heading) + HashMix.mixBoolean(StringConcat.mix(Integer.hashCode(this.index) * 31, this.text, 31), 31, this.editable);
    }

    @Override
    public final String toString() {
        // The Strings.builder helper writes the index and text parts; the two flags are appended
        // after it in field order.
        StringBuilder builder = Strings.builder(this.index, "OdfEditParagraph(index=", ", text=", this.text, ", editable=");
        builder.append(this.editable);
        builder.append(", heading=");
        builder.append(this.heading);
        builder.append(")");
        return builder.toString();
    }
}
