/*
 * Immutable record of a typed link from a long source id to a list of targets, with field-based
 * equality, hashing and text.
 */
package app.document2;

import geom.Checks;
import java.util.List;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class Reference2 {
    public final String type;
    public final long from;
    public final List to;

    /**
     * The parameter order here is from, type, to, which differs from the field order. Callers must
     * pass the long first.
     */
    public Reference2(long from, String type, List to) {
        this.type = type;
        this.from = from;
        this.to = to;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;

        if (!(obj instanceof Reference2)) return false;

        Reference2 reference2 = (Reference2) obj;
        if (!Checks.equal(type, reference2.type)) return false;
        if (from != reference2.from) return false;
        if (!Checks.equal(this.to, reference2.to)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = type.hashCode();
        int bb = HashCombiner.mixLong(hashCode * 31, 31, from);
        return to.hashCode() + bb;
    }

    @Override
    public final String toString() {
        // Builds text of the form Reference(type=..., from=..., to=...), printing type before from
        // even though the constructor takes from first.
        return HashUtils.builderBuilder(from, "Reference(type=", type, ", from=").append(", to=").append(to).append(")").toString();
    }
}
