/*
 * Expands a table of run records into a stream of values. readNext returns the current run's value
 * and loads the next record once the count is used up, while verifyPosition confirms that exactly
 * every run was consumed by the expected position. With no table, readNext yields 0 and
 * verification passes.
 */
package app.document3;

import app.codec.OdfStyleSheet;

public final class ChunkReader {
    public int index;
    public long remaining;
    public long tokens;
    public long position;
    public final OdfStyleSheet buffer;
    public final Table word;
    public final boolean isBigEndian;

    public ChunkReader(OdfStyleSheet buffer, Table word, boolean isBigEndian) {
        this.buffer = buffer;
        this.word = word;
        this.isBigEndian = isBigEndian;
    }

    public final void verifyPosition(long expected) {
        Table table = this.word;
        if (table != null && (this.position != expected || this.remaining != 0 || this.index != table.count)) {
            throw new TrimRejectedException(TrimRejection.Malformed);
        }
    }

    /**
     * A record with count 3 and value 7 returns 7 on three calls before the next record loads. A
     * zero count, or reading past table.count records, is malformed.
     */
    public final long readNext() {
        Table table = this.word;
        if (table == null) {
            return 0L;
        }
        if (this.remaining == 0) {
            if (this.index >= table.count) {
                throw new TrimRejectedException(TrimRejection.Malformed);
            }
            // Each run is an 8-byte record: a 4-byte count followed by a 4-byte value.
            int offset = table.box.getOffset() + 8 + (this.index * 8);
            byte[] data = (byte[]) this.buffer.styleElements;
            byte[] valueData = (byte[]) this.buffer.styleElements;
            this.remaining = HeaderParser.readUint32(offset, data);
            // The value is read signed when isBigEndian is set and unsigned otherwise.
            this.tokens = this.isBigEndian ? HeaderParser.readInt32(offset + 4, valueData) : HeaderParser.readUint32(offset + 4, valueData);
            if (this.remaining <= 0) {
                throw new TrimRejectedException(TrimRejection.Malformed);
            }
            this.index++;
        }
        this.remaining--;
        this.position++;
        return this.tokens;
    }
}
