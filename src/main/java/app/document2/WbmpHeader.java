/*
 * Immutable value grouping WbmpDimensions info with an int data offset and a long data length,
 * compared, hashed and printed field by field.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class WbmpHeader {

    public final WbmpDimensions info;
    public final int dataOffset;
    /**
     * dataLength is a long while dataOffset is an int, so lengths beyond the int range still fit.
     */
    public final long dataLength;

    public WbmpHeader(WbmpDimensions info, int dataOffset, long dataLength) {
        this.info = info;
        this.dataOffset = dataOffset;
        this.dataLength = dataLength;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WbmpHeader)) return false;
        WbmpHeader that = (WbmpHeader) other;
        if (!Intrinsics.areEqual(this.info, that.info)) return false;
        if (!(this.dataOffset == that.dataOffset)) return false;
        return this.dataLength == that.dataLength;
    }

    public int hashCode() {
        // Hashing dereferences info, so info must be non-null here, while equals handles null
        // through areEqual.
        int result = this.info.hashCode();
        result = 31 * result + Integer.hashCode(this.dataOffset);
        result = 31 * result + Long.hashCode(this.dataLength);
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WbmpHeader(info=");
        sb.append(this.info);
        sb.append(", dataOffset=");
        sb.append(this.dataOffset);
        sb.append(", dataLength=");
        sb.append(this.dataLength);
        sb.append(")");
        return sb.toString();
    }

}
