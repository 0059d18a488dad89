/*
 * Pairs the lease map read from preferences with a malformed flag. commitPendingExport looks
 * leases up in the map by lease id, and grants no lease-based access when malformed is set.
 * Equality and hashing cover both fields.
 */
package app.encoding;

import java.util.LinkedHashMap;

public final class LeaseIndex {
    public final LinkedHashMap leases;
    public final boolean malformed;

    public LeaseIndex(LinkedHashMap leases, boolean malformed) {
        this.leases = leases;
        this.malformed = malformed;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof LeaseIndex
                && this.leases.equals(((LeaseIndex) other).leases)
                && this.malformed == ((LeaseIndex) other).malformed;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.malformed) + this.leases.hashCode() * 31;
    }

    public final String toString() {
        return "LeaseIndex(leases=" + this.leases + ", malformed=" + this.malformed + ")";
    }
}
