/*
 * Holds the comment wiring of one worksheet part: a list of comment parts, an optional VML part
 * and two flags about that VML part. Equality, hashing and the text form all cover the five
 * fields.
 */
package app.office3;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import geom.Intrinsics;
import shared.reader.HashCombiner;

import java.util.ArrayList;

/**
 * Holds final references only; commentParts is the caller's ArrayList as passed in, so changes to
 * that list show through equals, hashCode and toString.
 */
public final class CommentWiring {
    public final String worksheetPart;
    public final ArrayList commentParts;
    public final String vmlPart;
    public final boolean vmlForeign;
    public final boolean vmlInspectable;

    /**
     * Only worksheetPart is checked for null here; vmlPart may be null, since hashCode maps a null
     * vmlPart to 0 and equals compares it with Intrinsics.isEqual.
     */
    public CommentWiring(String worksheetPart, ArrayList commentParts, String vmlPart, boolean vmlForeign, boolean vmlInspectable) {
        Intrinsics.checkParam(worksheetPart, "worksheetPart");
        this.worksheetPart = worksheetPart;
        this.commentParts = commentParts;
        this.vmlPart = vmlPart;
        this.vmlForeign = vmlForeign;
        this.vmlInspectable = vmlInspectable;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CommentWiring)) {
                return false;
            }
            CommentWiring commentWiring = (CommentWiring) obj;
            // commentParts is compared with List.equals, so two wirings with the same parts in a
            // different order are not equal.
            if (!Intrinsics.isEqual(this.worksheetPart, commentWiring.worksheetPart) || !this.commentParts.equals(commentWiring.commentParts) || !Intrinsics.isEqual(this.vmlPart, commentWiring.vmlPart) || this.vmlForeign != commentWiring.vmlForeign || this.vmlInspectable != commentWiring.vmlInspectable) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Builds a 31-based chain that starts from worksheetPart; vmlInspectable is added last
        // without a multiplier, and a null vmlPart contributes 0.
        int hashCode = this.worksheetPart.hashCode() * 31;
        int mixed = ConcurrentHelpers.listHashMix(this.commentParts, hashCode, 31);
        String vml = this.vmlPart;
        int hashCode2 = vml == null ? 0 : vml.hashCode();
        return Boolean.hashCode(this.vmlInspectable) + HashCombiner.mixBoolean((mixed + hashCode2) * 31, 31, this.vmlForeign);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CommentWiring(worksheetPart=");
        sb.append(this.worksheetPart);
        sb.append(", commentParts=");
        sb.append(this.commentParts);
        sb.append("");
        Helpers.appendMixed(sb, this.vmlPart, ", vmlForeign=", this.vmlForeign, ", vmlInspectable=");
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.vmlInspectable);
    }
}
