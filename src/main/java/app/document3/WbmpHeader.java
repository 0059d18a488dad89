/*
 * Pairs a parsed WbmpInfo with the offset where pixel data starts and its length, with value
 * equality.
 */
package app.document3;

import java.util.Objects;

public final class WbmpHeader {

    public final WbmpInfo info;
    public final int dataOffset;
    /**
     * The offset is an int while the length is a long.
     */
    public final long dataLength;

    public WbmpHeader(WbmpInfo info, int dataOffset, long dataLength) {
        this.info = info;
        this.dataOffset = dataOffset;
        this.dataLength = dataLength;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean eq;
        if (this == obj) {
            eq = true;
        } else if (!(obj instanceof WbmpHeader)) {
            eq = false;
        } else {
            WbmpHeader other = (WbmpHeader) obj;
            if (!Objects.equals(info, other.info)) {
                eq = false;
            } else if (dataOffset != other.dataOffset) {
                eq = false;
            } else {
                eq = dataLength == other.dataLength;
            }
        }
        return eq;
    }

    @Override
    public final int hashCode() {
        // info must not be null, or hashCode throws. The combination is info, then offset, then
        // length, with each step multiplied by 31.
        return Long.hashCode(dataLength) + (Integer.hashCode(dataOffset) + info.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WbmpHeader(info=");
        sb.append(info);
        sb.append(", dataOffset=");
        sb.append(dataOffset);
        sb.append(", dataLength=");
        sb.append(dataLength);
        sb.append(")");
        return sb.toString();
    }
}
