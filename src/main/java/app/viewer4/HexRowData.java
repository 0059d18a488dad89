/*
 * Holds a long offset, a byte array and an int count in final fields, and bases equality, hashing
 * and the text form on all three so that instances behave as values.
 */
package app.viewer4;

import app.layout.LayoutMath;
import database.ValueHelpers;
import java.util.Arrays;
import app.files.FileNames;

public final class HexRowData {
    public final byte[] bytes;
    public final int count;
    public final long offset;

    /**
     * The offset comes first and the array last; the count is stored as given and is never checked
     * against the array length.
     */
    public HexRowData(long j, int i, byte[] bArr) {
        ae.l_2.g(bArr, "bytes");
        this.offset = j;
        this.bytes = bArr;
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HexRowData)) {
            return false;
        }
        HexRowData hexRowData = (HexRowData) obj;
        // The offset is compared first because it is the cheapest test, so the array check runs
        // only when the offsets match.
        if (this.offset != hexRowData.offset) {
            return false;
        }
        if (ae.l_2.c(this.bytes, hexRowData.bytes) && this.count == hexRowData.count) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.offset);
        // The offset hash, multiplied by 31, seeds the array combination, and the count hash is
        // added at the end.
        return Integer.hashCode(this.count) + ValueHelpers.combineByteArrayHash(this.bytes, hashCode * 31, 31);
    }

    @Override
    public final String toString() {
        String bytesText = Arrays.toString(this.bytes);
        // This builds the labelled offset and byte-list text; the next call appends the count and
        // the closing parenthesis.
        StringBuilder m = LayoutMath.buildLongStringBuilder(this.offset, "HexRowData(offset=", ", bytes=", bytesText);
        return FileNames.finishWithInt(this.count, ", count=", ")", m);
    }
}
