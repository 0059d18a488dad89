/*
 * Immutable embedded picture: MIME type, raw bytes, optional numeric type, optional description,
 * and the MetadataSource it came from. equals, hashCode and toString cover all five fields.
 */
package app.document2;

import geom.Intrinsics;
import java.util.Arrays;
import strings.BuilderAppender;
import text2.HashUtils;

public final class Picture {
    public final String mimeType;
    public final byte[] bytes;
    public final Integer type;
    public final String description;
    public final MetadataSource source;

    public Picture(String str, byte[] bArr, Integer num, String str2, MetadataSource metadataSource) {
        // `mimeType` and `bytes` are passed to Intrinsics.g. `type` and `description` may be null.
        Intrinsics.g(str, "mimeType");
        Intrinsics.g(bArr, "bytes");
        this.mimeType = str;
        this.bytes = bArr;
        this.type = num;
        this.description = str2;
        this.source = metadataSource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Picture)) {
            return false;
        }
        Picture picture = (Picture) obj;
        return Intrinsics.c(this.mimeType, picture.mimeType) && Intrinsics.c(this.bytes, picture.bytes) && Intrinsics.c(this.type, picture.type) && Intrinsics.c(this.description, picture.description) && Intrinsics.c(this.source, picture.source);
    }

    public final int hashCode() {
        // The bytes are folded in through a helper after `mimeType`. A null `type` or
        // `description` adds 0, and `source.hashCode()` is called directly, so hashing needs
        // `source` to be non-null.
        int d = BuilderAppender.d(this.bytes, this.mimeType.hashCode() * 31, 31);
        Integer num = this.type;
        int hashCode = (d + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.description;
        return this.source.hashCode() + ((hashCode + (str != null ? str.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // Lists every byte of the image, so the string length grows with the size of the picture.
        String arrays = Arrays.toString(this.bytes);
        String str = this.mimeType;
        StringBuilder m = HashUtils.m("Picture(mimeType=", str, ", bytes=", arrays, ", type=");
        m.append(this.type);
        m.append(", description=");
        m.append(this.description);
        m.append(", source=");
        m.append(this.source);
        m.append(")");
        return m.toString();
    }
}
