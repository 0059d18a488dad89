/*
 * Pairs a byte with the reader it came from and its offset. Two instances are equal only when
 * source, offset and value all match, and the hash and text use the same three fields.
 */
package app.viewer;

import formatting.BoxFormatter;
import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class OwnedByte {
    public final HexBlockReader source;
    /**
     * A long, so offsets beyond the int range are kept.
     */
    public final long offset;
    public final byte value;

    public OwnedByte(HexBlockReader hexBlockReader, long j, byte b) {
        this.source = hexBlockReader;
        this.offset = j;
        this.value = b;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnedByte)) {
            return false;
        }
        OwnedByte ownedByte = (OwnedByte) obj;
        if (!Intrinsics.areEqual(this.source, ownedByte.source)) {
            return false;
        }
        if (this.offset != ownedByte.offset) {
            return false;
        }
        return this.value == ownedByte.value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Calls source.hashCode() directly, so a null source throws NullPointerException here,
        // while equals compares sources through areEqual.
        return Byte.hashCode(this.value) + HashCombiner.combine(this.source.hashCode() * 31, 31, this.offset);
    }

    @Override // java.lang.Object
    public final String toString() {
        HexBlockReader hexBlockReader = this.source;
        long j = this.offset;
        byte b = this.value;
        // The label is HexOwnedByte, followed by the source, offset and value fields.
        StringBuilder sb = new StringBuilder("HexOwnedByte(source=");
        sb.append(hexBlockReader);
        sb.append(", offset=");
        sb.append(j);
        return BoxFormatter.appendWithSuffix(b, ", value=", ")", sb);
    }
}
