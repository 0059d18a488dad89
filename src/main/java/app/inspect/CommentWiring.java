/*
 * Holds how one worksheet part links to its comment parts, an optional threaded comments part and
 * two VML flags, and gives that holder value-based equality, hashing and a readable string form.
 * Only the worksheet part name is checked for null; the other references are stored as given.
 */
package app.inspect;

import java.util.ArrayList;

import app.layout.LayoutMath;
import app.util.Checks;
import hash.HashMix;

public final class CommentWiring {
    public final String worksheetPart;
    public final ArrayList commentParts;
    public final String threadedCommentsPart;
    public final boolean vmlForeign;
    public final boolean vmlInspectable;

    /**
     * Throws through Checks.checkNotNull when worksheetPart is null. The comment part list is kept
     * by reference, so later changes to that list show up in equals, hashCode and toString.
     */
    public CommentWiring(String worksheetPart, ArrayList commentParts, String threadedCommentsPart, boolean vmlForeign, boolean vmlInspectable) {
        Checks.checkNotNull(worksheetPart, "worksheetPart");
        this.worksheetPart = worksheetPart;
        this.commentParts = commentParts;
        this.threadedCommentsPart = threadedCommentsPart;
        this.vmlForeign = vmlForeign;
        this.vmlInspectable = vmlInspectable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentWiring)) {
            return false;
        }
        CommentWiring commentWiring = (CommentWiring) obj;
        return Checks.areEqual(this.worksheetPart, commentWiring.worksheetPart)
                && this.commentParts.equals(commentWiring.commentParts)
                && Checks.areEqual(this.threadedCommentsPart, commentWiring.threadedCommentsPart)
                && this.vmlForeign == commentWiring.vmlForeign
                && this.vmlInspectable == commentWiring.vmlInspectable;
    }

    @Override
    public final int hashCode() {
        // Folds the comment part list into a seed of the worksheet part's hash times 31. A null
        // threaded comments part adds 0. The vmlInspectable flag is added last as
        // Boolean.hashCode, which is 1231 for true and 1237 for false.
        int hash = LayoutMath.hashStep(this.commentParts, this.worksheetPart.hashCode() * 31, 31);
        String threaded = this.threadedCommentsPart;
        return Boolean.hashCode(this.vmlInspectable)
                + HashMix.mixBoolean((hash + (threaded == null ? 0 : threaded.hashCode())) * 31, 31, this.vmlForeign);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CommentWiring(worksheetPart=");
        builder.append(this.worksheetPart);
        builder.append(", commentParts=");
        builder.append(this.commentParts);
        builder.append("");
        LayoutMath.appendFields(builder, this.threadedCommentsPart, ", vmlForeign=", this.vmlForeign, ", vmlInspectable=");
        return LayoutMath.appendLast(")", builder, this.vmlInspectable);
    }
}
