/*
 * Identifies the text span a comment covers, from startOffset in paragraph startParagraph to
 * endOffset in paragraph endParagraph, tagged with the comment id. Equality needs all five fields
 * to match, and it checks the id first and then the integers in declaration order. hashCode and
 * toString are built through shared helpers rather than by hand.
 */
package docx.model;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import le.k_2;
import strings.BuilderAppender;
import text2.HashUtils;

public final class CommentAnchor {
    public final String id;
    public final int startParagraph;
    public final int startOffset;
    public final int endParagraph;
    public final int endOffset;

    public CommentAnchor(int startParagraph, int startOffset, int endParagraph, int endOffset, String id) {
        k_2.g(id, "id");
        this.id = id;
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
        CommentAnchor o = (CommentAnchor) other;
        if (!k_2.c(this.id, o.id)) {
            return false;
        }
        if (this.startParagraph != o.startParagraph) {
            return false;
        }
        if (this.startOffset != o.startOffset) {
            return false;
        }
        if (this.endParagraph != o.endParagraph) {
            return false;
        }
        return this.endOffset == o.endOffset;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order id, startParagraph, startOffset, endParagraph and then
        // adds the endOffset hash, passing 31 as the factor at each step; reordering these steps
        // would give a different hash for the same anchor.
        int hash = HashUtil.hashStep(this.startParagraph, this.id.hashCode() * 31, 31);
        int hash2 = HashUtil.hashStep(this.startOffset, hash, 31);
        return Integer.hashCode(this.endOffset) + HashUtil.hashStep(this.endParagraph, hash2, 31);
    }

    @Override
    public final String toString() {
        StringBuilder newStringBuilder4 = ConcurrentHelpers.newStringBuilder4(startParagraph, "DocxCommentAnchor(id=", this.id, ", startParagraph=", ", startOffset=");
        BuilderAppender.appendIntPair2(newStringBuilder4, startOffset, ", endParagraph=", endParagraph, ", endOffset=");
        return HashUtils.appendIntAndClose(endOffset, ")", newStringBuilder4);
    }
}
