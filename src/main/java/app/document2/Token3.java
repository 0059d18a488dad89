/*
 * Immutable span holding a start, an exclusive end and a stored hash value, compared on all three
 * fields. hashCode folds start, endExclusive and hash with multiplier 31, and toString lists them
 * in the same order. Nothing checks that start comes before endExclusive.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class Token3 {
    public final int endExclusive;
    public final int hash;
    public final int start;

    public Token3(int i, int i2, int i3) {
        this.start = i;
        this.endExclusive = i2;
        this.hash = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Token3)) {
            return false;
        }
        Token3 token3 = (Token3) obj;
        return this.start == token3.start && this.endExclusive == token3.endExclusive && this.hash == token3.hash;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.hash) + HashUtil.hashInt(this.endExclusive, Integer.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder r = HashCombiner.startBuilder(this.start, this.endExclusive, "Token(start=", ", endExclusive=", ", hash=");
        return HashUtils.appendIntAndClose(this.hash, ")", r);
    }
}
