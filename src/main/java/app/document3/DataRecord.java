/*
 * Value object that pairs a header byte array with a data offset and a data size. Equality,
 * hashing and the text form all use these three fields.
 */
package app.document3;

import app.hash.HashMix;
import docx.AtomicCasUtils;
import app.text.StringConcat;

import java.util.Arrays;

public final class DataRecord {
    public final byte[] header;
    public final long dataOffset;
    public final long dataSize;

    /**
     * The header array is stored as passed, without a copy. If the caller later changes its
     * contents, this record's hash and text change too.
     */
    public DataRecord(byte[] header, long dataOffset, long dataSize) {
        this.header = header;
        this.dataOffset = dataOffset;
        this.dataSize = dataSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataRecord)) {
            return false;
        }
        DataRecord dataRecord = (DataRecord) obj;
        // The headers are compared through ae.l_2.c. The offset and the size must each match
        // exactly.
        if (!ae.l_2.c(this.header, dataRecord.header) || this.dataOffset != dataRecord.dataOffset || this.dataSize != dataRecord.dataSize) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the header by its contents, so two separate arrays with equal
        // bytes give the same value here. The size is added after the offset has been mixed in.
        int mixed = HashMix.mixLong(Arrays.hashCode(this.header) * 31, 31, this.dataOffset);
        return Long.hashCode(this.dataSize) + mixed;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints "null" for a null header, so building the text does not fail on a
        // null header.
        String headerText = Arrays.toString(this.header);
        StringBuilder builder = StringConcat.buildLongStringBuilder(this.dataOffset, "Record(header=", headerText, ", dataOffset=");
        return AtomicCasUtils.finishWithLong(this.dataSize, ", dataSize=", ")", builder);
    }
}
