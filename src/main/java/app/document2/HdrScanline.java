/*
 * Carries a scanline byte array and a next offset, with equality, hashing and text form over both.
 */
package app.document2;

import billing2.Helpers;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class HdrScanline {

    public final byte[] bytes;
    public final int nextOffset;

    public HdrScanline(int nextOffset, byte[] bytes) {
        this.bytes = bytes;
        this.nextOffset = nextOffset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HdrScanline)) {
            return false;
        }
        HdrScanline hdrScanline = (HdrScanline) obj;
        // The byte arrays are compared by reference through Object.equals, not by content.
        return Intrinsics.areEqual(this.bytes, hdrScanline.bytes) && this.nextOffset == hdrScanline.nextOffset;
    }

    public final int hashCode() {
        byte[] bytes = this.bytes;
        // A null array hashes to 0, and for nextOffset 0 the conditional gives 0, the same value
        // Integer.hashCode(0) would give.
        int hashCode = (bytes == null ? 0 : Arrays.hashCode(bytes)) * 31;
        int nextOffset = this.nextOffset;
        return hashCode + (nextOffset != 0 ? Integer.hashCode(nextOffset) : 0);
    }

    public final String toString() {
        return Helpers.buildString5(this.nextOffset, "HdrScanline(bytes=", Arrays.toString(this.bytes), ", nextOffset=", ")");
    }
}
