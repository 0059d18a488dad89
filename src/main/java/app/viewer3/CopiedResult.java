/*
 * Holds one request id as a value whose equality, hash and text form depend only on that id, and
 * implements ParkStatus.
 */
package app.viewer3;

import geom.Intrinsics;

import text2.HashUtils;

public final class CopiedResult implements ParkStatus {
    public final String requestId;

    public CopiedResult(String requestId) {
        // The id must not be null, because hashCode calls requestId.hashCode() directly.
        Intrinsics.checkParameter(requestId, "requestId");
        this.requestId = requestId;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CopiedResult)) {
            return false;
        }
        if (!Intrinsics.valuesEqual(this.requestId, ((CopiedResult) other).requestId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.requestId.hashCode();
    }

    public final String toString() {
        return HashUtils.format("Copied(requestId=", this.requestId, ")");
    }
}
