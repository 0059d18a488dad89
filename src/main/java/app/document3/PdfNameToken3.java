/*
 * Immutable record of a name together with its start and exclusive end positions. Equality and
 * hashing cover both positions and the name.
 */
package app.document3;

import app.util.l_2;

public final class PdfNameToken3 {
    public final int start;
    public final int endExclusive;
    public final String name;

    /**
     * The parameter order is start, name, endExclusive, which differs from the field order.
     * Swapping the two ints at a call site would still compile.
     */
    public PdfNameToken3(int start, String name, int endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PdfNameToken3)) {
            return false;
        } else {
            PdfNameToken3 token = (PdfNameToken3) other;
            if (this.start != token.start) {
                return false;
            } else if (this.endExclusive != token.endExclusive) {
                return false;
            } else {
                return l_2.c(this.name, token.name);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds start, endExclusive and then name. It calls name.hashCode directly, so a null name
        // throws here.
        return (Integer.hashCode(this.start) * 31 + Integer.hashCode(this.endExclusive)) * 31 + this.name
                .hashCode();
    }

    @Override
    public String toString() {
        // The label printed is "PdfNameToken(", without the 3, for example PdfNameToken(start=4,
        // endExclusive=9, name=Type).
        StringBuilder builder = new StringBuilder();
        builder.append("PdfNameToken(start=");
        builder.append(this.start);
        builder.append(", endExclusive=");
        builder.append(this.endExclusive);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(")");
        return builder.toString();
    }
}
