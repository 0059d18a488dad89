/*
 * Pairs the comments result with the revisions result as one value, with equality and hashing over
 * both.
 */
package app.docx;

import docx.LoadResult;
import docx.LoadResult2;

public final class ReviewState {
    public final LoadResult2 comments;
    public final LoadResult revisions;

    public ReviewState(LoadResult2 comments, LoadResult revisions) {
        super();
        this.comments = comments;
        this.revisions = revisions;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ReviewState)) {
            return false;
        }
        ReviewState state = (ReviewState) other;
        if(!ae.l_2.c(this.comments, state.comments)) {
            return false;
        }
        if(!ae.l_2.c(this.revisions, state.revisions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly here, so hashCode requires comments and revisions
        // to be non-null; the constructor does not check this.
        int result = this.comments.hashCode() * 31;
        return this.revisions.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ReviewState(comments=" + this.comments + ", revisions=" + this.revisions + ")";
    }
}
