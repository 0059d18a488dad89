/*
 * Pairs an operand's text with an int start as an immutable value compared on both, so the same
 * text at two starts gives two unequal operands.
 */
package app.document3;

import app.layout.LayoutMath;

public final class Operand {
    public final String text;
    public final int start;

    public Operand(String text, int start) {
        this.text = text;
        this.start = start;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Operand)) {
            return false;
        }
        Operand other = (Operand) o;
        if (!ae.l_2.c(this.text, other.text)) {
            return false;
        }
        return this.start == other.start;
    }

    @Override
    public final int hashCode() {
        // text has hashCode called directly, so it must be non-null when hashed.
        int i = this.text.hashCode() * 31;
        return Integer.hashCode(this.start) + i;
    }

    @Override
    public final String toString() {
        return LayoutMath.concatFiveParts(this.start, "Operand(text=", this.text, ", start=", ")");
    }
}
