/*
 * Wraps a single TextSpan2 as a LocalValidator value; equality compares spans through le.k_2.c,
 * and both the hash and the string form come from the span.
 */
package app.document2;

public final class Chunk implements LocalValidator {
    public final TextSpan2 span;

    public Chunk(TextSpan2 textSpan2) {
        this.span = textSpan2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chunk)) {
            return false;
        }
        Chunk chunk = (Chunk) obj;
        return le.k_2.c(this.span, chunk.span);
    }

    public final int hashCode() {
        return this.span.hashCode();
    }

    public final String toString() {
        return "Chunk(span=" + this.span + ")";
    }
}
