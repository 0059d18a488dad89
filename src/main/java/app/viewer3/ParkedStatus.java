/*
 * Value type for a parked state keyed by a request id. Two instances are equal when their ids
 * match, and the hash and text form come from that id.
 */
package app.viewer3;

import geom.Intrinsics;
import text.Strings;

public final class ParkedStatus implements ParkStatus {
    public final String requestId;

    /**
     * Unlike the checking status, the id passed in is not checked.
     */
    public ParkedStatus(String str) {
        this.requestId = str;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParkedStatus)) {
            return false;
        }
        ParkedStatus parkedStatus = (ParkedStatus) obj;
        if (!Intrinsics.areEqual(this.requestId, parkedStatus.requestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.requestId.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("Parked(requestId=", this.requestId, ")");
    }
}
