/*
 * Pairs a decoded byte array with a frame count as an immutable value. Equality compares both
 * fields, hashCode mixes the array contents with the count, and toString is built through
 * Helpers.buildString5.
 */
package app.document2;

import billing2.Helpers;
import geom.Intrinsics;

import java.util.Arrays;

public final class DecodedResult {
    public final byte[] bytes;
    public final int frameCount;

    public DecodedResult(final int frameCount, final byte[] bytes) {
        this.bytes = bytes;
        this.frameCount = frameCount;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodedResult)) {
            return false;
        }
        final DecodedResult target = (DecodedResult) obj;
        if (!Intrinsics.areEqual(this.bytes, target.bytes)) {
            return false;
        }
        return this.frameCount == target.frameCount;
    }

    public final int hashCode() {
        // The content hash of the array is multiplied by 31 and the frame count is added, so two
        // arrays with equal contents give the same hash.
        return Integer.hashCode(frameCount) + Arrays.hashCode(bytes) * 31;
    }

    public final String toString() {
        final String arrays = Arrays.toString(bytes);
        return Helpers.buildString5(frameCount,
                "Result(bytes=",
                arrays,
                ", frameCount=",
                ")");
    }
}
