/*
 * Value pairing a source span, a head string and a line entry with the newline text that ended the
 * line. Equality, hashing and printing use all four fields.
 */
package app.document2;

import text2.HashUtils;

/**
 * One source line together with its span, its head text and its original
 * line terminator.
 */
public final class SpannedLine {
    public final SourceSpan span;
    public final String head;
    public final LineEntry line;
    public final String newline;

    public SpannedLine(SourceSpan span, String head, LineEntry line, String newline) {
        // Only newline is passed to this call; span, head and line are stored as given.
        le.k_2.g(newline, "newline");
        this.span = span;
        this.head = head;
        this.line = line;
        this.newline = newline;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpannedLine)) {
            return false;
        }
        SpannedLine other = (SpannedLine) o;
        if (!le.k_2.c(span, other.span)) {
            return false;
        }
        if (!le.k_2.c(head, other.head)) {
            return false;
        }
        if (!le.k_2.c(line, other.line)) {
            return false;
        }
        if (!le.k_2.c(newline, other.newline)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // span and line call hashCode directly, head goes through the string mixer, and newline is
        // added last with no final multiply.
        int headHash = HashUtils.mixString(span.hashCode() * 31, 31, head);
        int lineHash = (line.hashCode() + headHash) * 31;
        return newline.hashCode() + lineHash;
    }

    @Override
    public final String toString() {
        // The printed label is Spanned, not the class name.
        return "Spanned(span=" + span + ", head=" + head + ", line=" + line + ", newline=" + newline + ")";
    }
}
