/*
 * Pairs a long offset with a timeAndDate byte array as a value whose equality, hashing and text
 * cover both fields.
 */
package app.document3;

import app.layout.LayoutMath;
import java.util.Arrays;

public final class ZipDosHeader {
    public final long offset;
    public final byte[] timeAndDate;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZipDosHeader)) {
            return false;
        }
        ZipDosHeader zipDosHeader = (ZipDosHeader) obj;
        return this.offset == zipDosHeader.offset && ae.l_2.c(this.timeAndDate, zipDosHeader.timeAndDate);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode uses the array's contents, so equal bytes at the same offset hash alike.
        return Arrays.hashCode(this.timeAndDate) + (Long.hashCode(this.offset) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = LayoutMath.buildLongStringBuilder(this.offset, "ZipDosHeader(offset=", ", timeAndDate=", Arrays.toString(this.timeAndDate));
        sb.append(")");
        return sb.toString();
    }

    public ZipDosHeader(long offset, byte[] timeAndDate) {
        this.offset = offset;
        // The array is kept by reference, so changing it later changes this object's hash and
        // text.
        this.timeAndDate = timeAndDate;
    }
}
