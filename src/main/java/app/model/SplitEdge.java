/*
 * A small key made of source and split indices plus a mutable edge value; equality, hashing and
 * the printed form all cover the three fields.
 */
package app.model;

import app.ripple.HashUtils;
import app.opener.StringHelper;
import q.StringConcat;

public final class SplitEdge {
    public final int source;
    public final int split;
    /**
     * Starts at 0 and may be reassigned. Because equals and hashCode read this field, changing it
     * on an instance used as a hash set element or map key changes its hash.
     */
    public int edge;

    public SplitEdge(int source, int split) {
        this.source = source;
        this.split = split;
        this.edge = 0;
    }

    @Override
    final public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SplitEdge)) {
            return false;
        }
        SplitEdge o = (SplitEdge)other;
        if (this.source != o.source) return false;
        if (this.split != o.split) return false;
        return this.edge == o.edge;
    }

    @Override
    final public int hashCode() {
        int hash = Integer.hashCode(this.source);
        hash *= 31;
        hash = HashUtils.combine(this.split, hash, 31);
        return Integer.hashCode(this.edge) + hash;
    }

    @Override
    final public String toString() {
        return StringConcat.finishWithInt(StringHelper.buildIntPair(this.source, this.split, "Split(source=", ", split=", ", edge="), this.edge, ")");
    }
}
