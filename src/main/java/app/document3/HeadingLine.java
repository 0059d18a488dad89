/*
 * Pairs a line of heading text with the offset that follows it, with value equality, hashing and
 * printing.
 */
package app.document3;

import app.layout.LayoutMath;

public final class HeadingLine {
    public final String text;
    public final int nextOffset;

    public HeadingLine(String text, int nextOffset) {
        this.text = text;
        this.nextOffset = nextOffset;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeadingLine line)) {
            return false;
        }
        if (!ae.l_2.c(this.text, line.text)) {
            return false;
        }
        return this.nextOffset == line.nextOffset;
    }

    public final int hashCode() {
        // For text "a" (hash 97) and nextOffset 5 the result is 97 * 31 + 5 = 3012, since
        // Integer.hashCode returns the int itself.
        int result = this.text.hashCode() * 31;
        return result + java.lang.Integer.hashCode(this.nextOffset);
    }

    public final String toString() {
        return LayoutMath.concatFiveParts(this.nextOffset, "HdrLine(text=", this.text,
                ", nextOffset=", ")");
    }
}
