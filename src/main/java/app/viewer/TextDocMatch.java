/*
 * An immutable match record holding a TextPosition, an int length and a long offset. equals
 * compares all three fields, hashCode combines them, and toString lists them.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

public final class TextDocMatch {
    public final int length;
    public final long offset;
    public final TextPosition position;

    public TextDocMatch(TextPosition textPosition, int length, long offset) {
        this.position = textPosition;
        this.length = length;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextDocMatch)) {
            return false;
        }
        TextDocMatch textDocMatch = (TextDocMatch) obj;
        if (!le.k_2.c(this.position, textDocMatch.position) || this.length != textDocMatch.length || this.offset != textDocMatch.offset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // position.hashCode() is called directly, so hashing requires a non-null position. The
        // result is the offset hash plus a combination of length and 31 times the position hash.
        return Long.hashCode(this.offset) + HashUtil.b(this.length, this.position.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "TextDocMatch(position=" + this.position + ", length=" + this.length + ", offset=" + this.offset + ")";
    }
}
