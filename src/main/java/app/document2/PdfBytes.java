/*
 * Wraps a raw PDF byte array, implementing OpaqueMarker.
 */
package app.document2;

import java.util.Arrays;
import geom.Intrinsics;
import text2.HashUtils;

public final class PdfBytes implements OpaqueMarker {
    public final byte[] data;
    public PdfBytes(byte[] data) {
        this.data = data;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfBytes)) {
            return false;
        }
        return Intrinsics.c(this.data, ((PdfBytes) obj).data);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode works from the array contents, not its identity.
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every byte value, so the string grows with the document's size.
        return HashUtils.j("Bytes(pdf=", Arrays.toString(this.data), ")");
    }
}
