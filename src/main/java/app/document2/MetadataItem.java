/*
 * Pairs a metadata type string with its raw bytes, both stored as given, as a value type with
 * equality, hash and text form.
 */
package app.document2;

import java.util.Arrays;

public final class MetadataItem {
    public final String metadataType;
    public final byte[] metadataBytes;

    public MetadataItem(String type, byte[] bytes) {
        this.metadataType = type;
        this.metadataBytes = bytes;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetadataItem)) {
            return false;
        }
        MetadataItem o = (MetadataItem) other;
        if (!le.k_2.c(this.metadataType, o.metadataType)) {
            return false;
        }
        return le.k_2.c(this.metadataBytes, o.metadataBytes);
    }

    public final int hashCode() {
        // The type's hash times 31 plus the array's content hash; the type is dereferenced
        // directly, so hashing needs it non-null, while a null array adds 0 and an empty one adds
        // 1.
        return Arrays.hashCode(this.metadataBytes) + this.metadataType.hashCode() * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MetadataItem(type=");
        sb.append(this.metadataType);
        sb.append(", bytes=");
        sb.append(Arrays.toString(this.metadataBytes));
        sb.append(")");
        return sb.toString();
    }
}
