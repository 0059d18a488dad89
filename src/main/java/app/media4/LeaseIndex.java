/*
 * Immutable pair of a LinkedHashMap of leases and a malformed flag, with value equality and
 * hashing over both fields, mirroring CompletedResultIndex.
 */
package app.media4;

import java.util.LinkedHashMap;

public final class LeaseIndex {

    public final LinkedHashMap leases;
    public final boolean malformed;

    public LeaseIndex(LinkedHashMap leases, boolean malformed) {
        this.leases = leases;
        this.malformed = malformed;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LeaseIndex) {
                LeaseIndex index = (LeaseIndex)other;
                // LinkedHashMap equality compares entries only, not their order, so insertion
                // order does not affect the result.
                if (!this.leases.equals(index.leases) || this.malformed != index.malformed) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: an empty lease map with malformed false hashes to 0*31 + 1237 = 1237.
        return Boolean.hashCode(this.malformed) + this.leases.hashCode() * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LeaseIndex(leases=");
        builder.append(this.leases);
        builder.append(", malformed=");
        return builder.append(this.malformed).append(")").toString();
    }
}
