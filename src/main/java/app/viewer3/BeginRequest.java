/*
 * Holds one request id as an immutable ParkStatus value, and its equality, hash and text form all
 * depend on that id alone.
 */
package app.viewer3;

import text.HashUtils;
import geom.Intrinsics;

public final class BeginRequest implements ParkStatus {
    public final String requestId;

    public BeginRequest(String str) {
        this.requestId = str;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not a BeginRequest, including other ParkStatus kinds, is never equal.
        if (!(other instanceof BeginRequest)) {
            return false;
        }
        Object obj2 = ((BeginRequest) other).requestId;
        Object obj1 = this.requestId;
        if (!Intrinsics.areEqual(obj1, obj2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null id, because the id is dereferenced directly.
        return this.requestId.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Begin(requestId=", this.requestId, ")");
    }
}
