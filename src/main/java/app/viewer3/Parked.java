/*
 * A marker value carrying a request id. It is compared through Intrinsics.c on the ids and hashed
 * by the id's own hash code.
 */
package app.viewer3;

import app.util.Intrinsics;
import q.StringConcat;

public final class Parked implements ViewerMarker2 {
    public final String requestId;

    public Parked(String str) {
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
        if (!(obj instanceof Parked)) {
            return false;
        }
        return Intrinsics.c(this.requestId, ((Parked) obj).requestId);
    }

    @Override
    public final int hashCode() {
        // The id is dereferenced directly, so a Parked must hold a non-null id before it is hashed
        // or used as a set or map key.
        return this.requestId.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concatText("Parked(requestId=", this.requestId, ")");
    }
}
