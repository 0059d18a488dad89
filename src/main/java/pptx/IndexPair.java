/*
 * Immutable pair of ints with value equality and a matching hash, so it can key a map or set.
 */
package pptx;

import database.ValueHelpers;

public final class IndexPair {
    public final int first;
    public final int second;

    public IndexPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IndexPair)) {
            return false;
        }
        IndexPair other = (IndexPair) o;
        if (first != other.first) {
            return false;
        }
        return second == other.second;
    }

    @Override
    public final int hashCode() {
        // The result is 31 * first + second, so (2, 5) hashes to 67; (1, 0) and (0, 31) share a
        // hash but are still unequal.
        int hash = Integer.hashCode(first) * 31;
        return Integer.hashCode(second) + hash;
    }

    @Override
    public final String toString() {
        int second = this.second;
        return ValueHelpers.joinInts(first, ":", second);
    }
}
