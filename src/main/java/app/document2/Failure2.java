/*
 * Value object that pairs a reason string with a byte array and marks itself as a CallbackMarker;
 * equality, hashing and text form all cover both fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import java.util.Arrays;

public final class Failure2 implements CallbackMarker {
    public final String reason;
    public final byte[] visiblePageSource;

    public Failure2(String str, byte[] bArr) {
        this.reason = str;
        this.visiblePageSource = bArr;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure2)) {
            return false;
        }
        Failure2 failure2 = (Failure2) obj;
        if (!Intrinsics.c(this.reason, failure2.reason)) {
            return false;
        }
        return Intrinsics.c(this.visiblePageSource, failure2.visiblePageSource);
    }

    public final int hashCode() {
        // Arrays.hashCode hashes the bytes by content, so separate arrays holding the same bytes
        // give the same hash; the reason's hash is multiplied by 31 before the two are added.
        return Arrays.hashCode(this.visiblePageSource) + (this.reason.hashCode() * 31);
    }

    public final String toString() {
        // Arrays.toString lists each byte, where an array's own toString would show only its type
        // and identity.
        String arrays = Arrays.toString(this.visiblePageSource);
        return HashUtil.n("Failure(reason=", this.reason, ", visiblePageSource=", arrays, ")");
    }
}
