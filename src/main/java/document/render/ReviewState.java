/*
 * Pairs a comment list with a load result of revisions as a value type. Equality, hashing and text
 * form all use both fields, comments first.
 */
package document.render;

import docx.model.CommentList;
import docx.model.LoadResult;

public final class ReviewState {
    public final CommentList comments;
    public final LoadResult revisions;

    public ReviewState(CommentList comments, LoadResult revisions) {
        this.comments = comments;
        this.revisions = revisions;
    }

    @Override
    public final boolean equals(Object other) {
        boolean $i$f$equals = false;
        if (this == other) {
            $i$f$equals = true;
        } else {
            if (!(other instanceof ReviewState)) {
                $i$f$equals = false;
            } else {
                // Fields are compared with le.k_2.c, comments before revisions, and the first
                // mismatch decides.
                if (!le.k_2.c(this.comments, ((ReviewState) other).comments)) {
                    $i$f$equals = false;
                } else {
                    if (!le.k_2.c(this.revisions, ((ReviewState) other).revisions)) {
                        $i$f$equals = false;
                    } else {
                        $i$f$equals = true;
                    }
                }
            }
        }
        return $i$f$equals;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so hashing needs both to be non-null or it throws
        // NullPointerException.
        return this.comments.hashCode() * 31 + this.revisions.hashCode();
    }

    @Override
    public final String toString() {
        return "ReviewState(comments=" + this.comments + ", revisions=" + this.revisions + ')';
    }
}
