/*
 * Immutable triple of a start offset, an end named endExclusive and an int field named hash;
 * equality and hashing use all three fields.
 */
package app.document3;

import concat.StringConcat;
import util.StringUtils;

public final class Token {
    public final int start;
    public final int endExclusive;
    /**
     * This stored hash field is separate from hashCode(), which mixes it with start and
     * endExclusive rather than returning it alone.
     */
    public final int hash;

    public Token(int start, int endExclusive, int hash) {
        this.start = start;
        this.endExclusive = endExclusive;
        this.hash = hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Token)) return false;
        Token token = (Token) other;
        // Fields are compared in the order start, endExclusive, hash, returning false at the first
        // mismatch.
        if (this.start != token.start) return false;
        if (this.endExclusive != token.endExclusive) return false;
        return this.hash == token.hash;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.start) * 31;
        result = StringUtils.mixInt(this.endExclusive, result, 31);
        return Integer.hashCode(this.hash) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Token(start=");
        builder.append(this.start);
        builder.append(", endExclusive=");
        builder.append(this.endExclusive);
        builder.append(", hash=");
        return StringConcat.appendIntAndBuild(builder, this.hash, ")");
    }
}
