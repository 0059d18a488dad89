/*
 * Holds a mutable pair of ints, first and last, with equality and hashing based on both values.
 */
package app.viewer4;

import app.ripple.StringUtils;

public final class MatchGroup {
    /**
     * Both fields are public and mutable, so a group held in a hash-based collection must not
     * change while it is stored.
     */
    public int first;
    public int last;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof MatchGroup)) {
            return false;
        }

        MatchGroup other = (MatchGroup) obj;
        if (first != other.first) {
            return false;
        }

        return last == other.last;
    }

    @Override
    public final int hashCode() {
        // Hash combines first and last with a factor of 31, matching the two fields that equals
        // compares.
        int result = Integer.hashCode(first);
        result = 31 * result + Integer.hashCode(last);
        return result;
    }

    @Override
    public final String toString() {
        return StringUtils.formatPair(first, last, "Group(first=", ", last=", ")");
    }
}
