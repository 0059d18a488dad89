/*
 * Immutable pair of a comment's text and its optional author, with value equality and hashing over
 * both fields.
 */
package odf;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;

public final class OdfComment {
    public final String text;
    /**
     * May be null and then hashes as 0. text, by contrast, is checked at construction and hashed
     * directly.
     */
    public final String author;

    public OdfComment(String text, String author) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.author = author;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof OdfComment)) return false;
		
        OdfComment comment = (OdfComment)other;

        if (!Intrinsics.areEqual(this.text, comment.text)) return false;

        if (!Intrinsics.areEqual(this.author, comment.author)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.text.hashCode() * 31;

        String authorKey = this.author;
        return hash + (authorKey != null ? authorKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashUtil.joinStrings("OdfComment(text=", this.text, ", author=", this.author, ")");
    }
}
