/*
 * Success variant of MarkerInterface2 carrying a CacheFileHandle lease; equality and hashCode
 * follow the lease alone, and toString prints Success(lease=...).
 */
package app.document3;

import app.util.l_2;

public final class Success2 implements MarkerInterface2 {
    public final CacheFileHandle lease;

    public Success2(CacheFileHandle lease) {
        this.lease = lease;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Success2) && l_2.c(this.lease, ((Success2) obj).lease);
    }

    public final int hashCode() {
        return this.lease.hashCode();
    }

    public final String toString() {
        return "Success(lease=" + this.lease + ")";
    }
}
