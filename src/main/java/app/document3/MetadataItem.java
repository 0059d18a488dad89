/*
 * Pairs a type label with a raw byte payload. hashCode hashes the array contents, and toString
 * prints them through Arrays.toString, so a payload of 1 and 2 shows as [1, 2].
 */
package app.document3;

import app.ripple.StringUtils;
import app.util.Intrinsics;
import java.util.Arrays;

public final class MetadataItem {
    public final String type;
    public final byte[] bytes;

    public MetadataItem(String type, byte[] bytes) {
        this.type = type;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MetadataItem)) return false;
        MetadataItem metadataItem = (MetadataItem) other;
        if (!Intrinsics.areEqual(this.type, metadataItem.type)) return false;
        if (!Intrinsics.areEqual(this.bytes, metadataItem.bytes)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes) + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.join("MetadataItem(type=", this.type, ", bytes=", Arrays.toString(this.bytes), ")");
    }
}
