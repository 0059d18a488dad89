/*
 * Immutable value type marking a commented span of a document by two positions, each a paragraph
 * index plus an offset within it, under a required id. Equality, hashing and the text form all
 * cover the same five fields, so two anchors built from the same arguments are interchangeable as
 * map or set keys.
 */
package docx;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import text.StringConcat;

public final class CommentAnchor {
    public final String anchorId;
    public final int startParagraph;
    public final int startOffset;
    public final int endParagraph;
    public final int endOffset;

    /**
     * Only the id is checked for null before any field is set; the positions are stored as given,
     * with no check that the end follows the start or that any value is non-negative.
     */
    public CommentAnchor(int startParagraph, int startOffset, int endParagraph, int endOffset, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.anchorId = id;
        this.startParagraph = startParagraph;
        this.startOffset = startOffset;
        this.endParagraph = endParagraph;
        this.endOffset = endOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentAnchor)) {
            return false;
        }
        CommentAnchor commentAnchor = (CommentAnchor) other;
        if (!Intrinsics.areEqual(this.anchorId, commentAnchor.anchorId)) {
            return false;
        }
        if (this.startParagraph != commentAnchor.startParagraph) {
            return false;
        }
        if (this.startOffset != commentAnchor.startOffset) {
            return false;
        }
        if (this.endParagraph != commentAnchor.endParagraph) {
            return false;
        }
        if (this.endOffset != commentAnchor.endOffset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the id hash and then the four positions, passing 31 to each fold step, so the hash
        // draws on exactly the fields equals compares and equal anchors hash alike.
        return Integer.hashCode(this.endOffset) + StringUtils.addIntHash(this.endParagraph, StringUtils.addIntHash(this.startOffset, StringUtils.addIntHash(this.startParagraph, this.anchorId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = LayoutMath.buildStringBuilder(this.startParagraph, "DocxCommentAnchor(id=", this.anchorId, ", startParagraph=", ", startOffset=");
        StringHelper.appendIntStringIntVoid(builder, this.startOffset, ", endParagraph=", this.endParagraph, ", endOffset=");
        return StringConcat.finishWithInt(builder, this.endOffset, ")");
    }
}
