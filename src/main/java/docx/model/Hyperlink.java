/*
 * Immutable value pairing an optional relationship id and an optional anchor with a list of inline
 * content. Equality and hashing use all three fields, and toString lists them in the order
 * relationshipId, anchor, inlines.
 */
package docx.model;

import builders.BuilderAppender;
import runtime.Intrinsics;
import textutil.HashUtils;

import java.util.List;

public final class Hyperlink extends Drawable2 {
    public final String anchor;
    public final List inlines;
    public final String relationshipId;

    public Hyperlink(String str, String str2, List inlines) {
        this.relationshipId = str;
        this.anchor = str2;
        this.inlines = inlines;
    }

    /**
     * Builds a new Hyperlink that keeps the relationshipId and anchor of the given one but carries
     * the new inline list; the given object is not modified. The fields are read before inlines is
     * null-checked, so a null hyperlink fails first and a null list fails before anything is
     * built.
     */
    public static Hyperlink withInlines(Hyperlink hyperlink, List inlines) {
        String relationshipId = hyperlink.relationshipId;
        String anchor = hyperlink.anchor;
        Intrinsics.checkNotNullParameter(inlines, "inlines");
        return new Hyperlink(relationshipId, anchor, inlines);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hyperlink)) {
            return false;
        }
        Hyperlink hyperlink = (Hyperlink) obj;
        return Intrinsics.areEqual(this.relationshipId, hyperlink.relationshipId) && Intrinsics.areEqual(this.anchor, hyperlink.anchor) && Intrinsics.areEqual(this.inlines, hyperlink.inlines);
    }

    @Override
    public final int hashCode() {
        String str = this.relationshipId;
        // Null relationshipId or anchor contributes 0 to the 31-multiplier fold. inlines is
        // dereferenced without a check, so hashing needs a non-null list.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.anchor;
        return this.inlines.hashCode() + ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbConcatFields = HashUtils.concatFields("Hyperlink(relationshipId=", this.relationshipId, ", anchor=", this.anchor, ", inlines=");
        return BuilderAppender.appendClosing(")", sbConcatFields, this.inlines);
    }
}
