package archive2;

import java.util.Set;

import geom.Checks;

/**
 * ArchiveLimit value identified by a set of stream names. Equality and hash come from the set
 * alone, so two keys whose sets hold the same names are equal whatever the set's iteration order.
 */
public final class CompoundKey implements ArchiveLimit {
    public final Set streamNames;

    public CompoundKey(Set streamNames) {
        this.streamNames = streamNames;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompoundKey)) {
            return false;
        }
        CompoundKey key = (CompoundKey) other;
        return Checks.equal(this.streamNames, key.streamNames);
    }

    @Override
    public final int hashCode() {
        // Agrees with equals by using the set's hash, which under the Set contract is the sum of
        // its element hashes.
        return this.streamNames.hashCode();
    }

    @Override
    public final String toString() {
        return "Compound(streamNames=" + this.streamNames + ")";
    }
}
