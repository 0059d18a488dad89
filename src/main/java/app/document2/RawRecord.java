/*
 * Value type for a record's raw header bytes plus the offset and size of its data. The header
 * array is stored by reference, and hashCode uses its contents through Arrays.hashCode.
 */
package app.document2;

import document.render.DocxXmlUtils;
import java.util.Arrays;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class RawRecord {
    public final byte[] header;
    public final long dataOffset;
    public final long dataSize;

    public RawRecord(byte[] header, long dataOffset, long dataSize) {
        this.header = header;
        this.dataOffset = dataOffset;
        this.dataSize = dataSize;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawRecord)) {
            return false;
        }
        RawRecord rawRecord = (RawRecord) obj;
        // Two records match when their header values compare equal through le.k_2.c and both the
        // offset and the size are equal.
        return le.k_2.c(this.header, rawRecord.header) && this.dataOffset == rawRecord.dataOffset && this.dataSize == rawRecord.dataSize;
    }

    public final int hashCode() {
        // The header content hash is multiplied by 31 and combined with dataOffset through
        // HashCombiner, then the hash of dataSize is added.
        return Long.hashCode(this.dataSize) + HashCombiner.hashLong(Arrays.hashCode(this.header) * 31, 31, this.dataOffset);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.header);
        StringBuilder builder = HashUtils.builderWithLong2(this.dataOffset, "Record(header=", arrays, ", dataOffset=");
        return DocxXmlUtils.appendWrapped(this.dataSize, ", dataSize=", ")", builder);
    }
}
