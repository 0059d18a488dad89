/*
 * Success outcome of an acquisition, carrying the CachedFile lease it obtained as a Marker28
 * value. Equality and hash code depend on the lease alone, and toString prints it as
 * Success(lease=...).
 */
package app.document2;

import geom.Intrinsics;

public final class AcquireSuccess implements Marker28 {
    public final CachedFile lease;

    public AcquireSuccess(CachedFile lease) {
        this.lease = lease;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcquireSuccess)) {
            return false;
        }
        AcquireSuccess acquireSuccess = (AcquireSuccess) obj;
        return Intrinsics.areEqual(this.lease, acquireSuccess.lease);
    }

    @Override
    public final int hashCode() {
        return this.lease.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(lease=" + this.lease + ")";
    }
}
