/*
 * Holds one embedded picture: its MIME type, raw bytes, an optional numeric type and description,
 * and the MetadataSource it came from. It gives value-style equality, hashing and text form. Only
 * mimeType and bytes are checked for null. The array is stored as passed, so later changes to it
 * show through equals, hashCode and toString.
 */
package app.document3;

import app.document2.MetadataSource;
import app.util.Intrinsics;
import database.ValueHelpers;
import java.util.Arrays;
import strings.StringConcat;

public final class Picture2 {
    public final String mimeType;
    public final byte[] bytes;
    public final Integer type;
    public final String description;
    public final MetadataSource source;

    public Picture2(String mimeType, byte[] bytes, Integer type, String description, MetadataSource source) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.mimeType = mimeType;
        this.bytes = bytes;
        this.type = type;
        this.description = description;
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Picture2)) return false;
        Picture2 other = (Picture2) o;
        if (!Intrinsics.areEqual(mimeType, other.mimeType)) return false;
        if (!Intrinsics.areEqual(bytes, other.bytes)) return false;
        if (!Intrinsics.areEqual(type, other.type)) return false;
        if (!Intrinsics.areEqual(description, other.description)) return false;
        return Intrinsics.areEqual(source, other.source);
    }

    @Override
    public final int hashCode() {
        int h = mimeType.hashCode() * 31;
        // Folds the byte contents into the running hash through ValueHelpers.combineByteArrayHash,
        // seeded with the MIME type hash times 31.
        int hash = ValueHelpers.combineByteArrayHash(bytes, h, 31);
        Integer typeValue = this.type;
        // A null type or description adds 0, and each step multiplies by 31 before the next field
        // joins.
        int h1 = (hash + (typeValue == null ? 0 : typeValue.hashCode())) * 31;
        String desc = this.description;
        int h2 = (h1 + (desc != null ? desc.hashCode() : 0)) * 31;
        return this.source.hashCode() + h2;
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every byte value, so a large picture gives a very long string.
        String s = Arrays.toString(bytes);
        StringBuilder builder = StringConcat.concatToBuilder("Picture(mimeType=", mimeType, ", bytes=", s, ", type=");
        builder.append(type);
        builder.append(", description=");
        builder.append(description);
        builder.append(", source=");
        builder.append(source);
        builder.append(")");
        return builder.toString();
    }
}
