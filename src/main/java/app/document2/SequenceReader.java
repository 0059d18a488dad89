/*
 * Expands a table of 8-byte entries into one value per call, where each entry holds a run count
 * followed by a value. nextValue loads the next entry once the current run is used up. validate
 * then checks that reading ended exactly at the expected position. Without a header, nextValue
 * returns 0 and validate does nothing.
 */
package app.document2;

import app.document3.TrimRejection;
import odf.StyleCatalog;

public final class SequenceReader {
    public final StyleCatalog source;
    public final TableRef header;
    public final boolean bigEndian;
    public long position;
    public long remaining;
    public long value;
    public int index;

    public SequenceReader(StyleCatalog source, TableRef header, boolean bigEndian) {
        this.source = source;
        this.header = header;
        this.bigEndian = bigEndian;
    }

    public final void validate(long expectedPosition) {
        TableRef tableRef = this.header;
        // Passes only if the position matches, the current run is spent, and all entries were
        // loaded.
        if (tableRef != null && (this.position != expectedPosition || this.remaining != 0L || this.index != tableRef.count)) {
            throw new ErrorException(TrimRejection.Malformed);
        }
    }

    public final long nextValue() {
        TableRef tableRef = this.header;
        if (tableRef == null) return 0L;
        if (this.remaining == 0L) {
            int n = this.index;
            int count = tableRef.count;
            TrimRejection failureReason2 = TrimRejection.Malformed;

            if (n >= count) {
                throw new ErrorException(failureReason2);
            }
            // Entries start 8 bytes past the box header, so with headerSize 8, entry 2 sits at
            // 8+8+16=32.
            int i2 = tableRef.box.headerSize() + 8;
            n = i2 + (this.index * 8);
            Object obj2 = this.source.styleElements;
            Object obj3 = this.source.styleElements;
            this.remaining = FileParsers.readUnsignedInt(n, (byte[]) obj2);
            this.value = this.bigEndian ? FileParsers.readBigEndianInt(n + 4, (byte[]) obj3) : FileParsers.readUnsignedInt(n + 4, (byte[]) obj3);
            // A zero run count is rejected, so each loaded entry yields at least one value.
            if (this.remaining <= 0L) {
                throw new ErrorException(failureReason2);
            }
            this.index++;
        }
        this.remaining--;
        this.position++;
        return this.value;
    }
}
