/*
 * Pairs a CSS url reference string with an endExclusive int as an immutable value compared on both
 * fields.
 */
package app.document3;

import app.layout.LayoutMath;

public final class CssUrl {
    public final String reference;
    /**
     * Kept exactly as passed; nothing here checks it against the reference length.
     */
    public final int endExclusive;

    public CssUrl(String reference, int endExclusive) {
        ae.l_2.g(reference, "reference");
        this.reference = reference;
        this.endExclusive = endExclusive;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CssUrl)) {
            return false;
        }
        CssUrl other = (CssUrl) o;
        if (!ae.l_2.c(this.reference, other.reference)) {
            return false;
        }
        return this.endExclusive == other.endExclusive;
    }

    @Override
    public final int hashCode() {
        // Reference hash times 31 plus endExclusive, so the same reference with different ends
        // hashes apart.
        int i = this.reference.hashCode() * 31;
        return Integer.hashCode(this.endExclusive) + i;
    }

    @Override
    public final String toString() {
        return LayoutMath.concatFiveParts(this.endExclusive, "CssUrl(reference=", this.reference, ", endExclusive=", ")");
    }
}
