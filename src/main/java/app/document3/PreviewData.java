/*
 * Preview payload holding a version string, optional bytes and an optional format name.
 */
package app.document3;

import java.util.Arrays;

import app.ripple.StringUtils;
import app.text.StringConcat;
import app.util.Intrinsics;

public final class PreviewData {
    public final String version;
    public final byte[] bytes;
    public final String format;

    /**
     * The constructor order is version, format, bytes, which differs from the field order, so
     * callers must not swap the two last arguments.
     */
    public PreviewData(String str, String str2, byte[] bArr) {
        this.version = str;
        this.bytes = bArr;
        this.format = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewData)) {
            return false;
        }
        PreviewData previewData = (PreviewData) obj;
        return this.version.equals(previewData.version) && Intrinsics.areEqual(this.bytes, previewData.bytes) && Intrinsics.areEqual(this.format, previewData.format);
    }

    public final int hashCode() {
        // The result is (version*961 + bytesHash)*31 + formatHash, where 961 is 31 squared; a null
        // bytes or format adds 0, while version is dereferenced and must be non-null.
        int iHashCode = this.version.hashCode() * 961;
        byte[] bArr = this.bytes;
        int iHashCode2 = (iHashCode + (bArr == null ? 0 : Arrays.hashCode(bArr))) * 31;
        String str = this.format;
        return iHashCode2 + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        String string = Arrays.toString(this.bytes);
        // The printed form always contains application=null as fixed text, with no field behind
        // it.
        StringBuilder builder = StringConcat.concatToBuilder("Preview(version=", this.version, ", application=null, bytes=", string, ", format=");
        return StringUtils.appendToString(builder, this.format, ")");
    }
}
