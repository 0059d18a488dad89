/*
 * Scans a BIFF byte stream once in the constructor, recording each record's offset, type and
 * payload length in three parallel int arrays that grow by doubling. Each record is a 4-byte
 * header, a uint16 type then a uint16 length, followed by its payload. poll runs before each
 * record, byteCounter is charged 12 bytes per array slot, and both record count and payload size
 * are capped. Afterwards groupAt, getRecord and findRecordIndex read the arrays by index, and
 * views share the data array.
 */
package biff;

import java.util.Arrays;
import memory.ByteCounter;

/** Index of the records in a BIFF stream: offset, type and payload length of each record. */
public final class RecordStream {
    /**
     * Last view returned by getRecord; replaced on every call.
     */
    public RecordView current;
    public final byte[] data;
    public int[] offsets;
    public int[] types;
    public int[] lengths;
    /**
     * Set when a type-224 record over 8224 bytes was cut to 20 bytes during a globals scan.
     */
    public boolean hasLegacyPadding;
    public int count;
    /**
     * True when non-zero bytes follow the end record that stopped a globals scan.
     */
    public boolean hasTrailingData;

    public RecordStream(byte[] data, Biff8Limits biff8Limits, kotlin.jvm.functions.Function0 poll, ByteCounter byteCounter, boolean expectGlobals) throws ReadFailure2, TooLargeException {
        this.data = data;
        // Starts at 1024 slots, so byteCounter is first charged 1024 times 12 = 12288 bytes for
        // the three int arrays.
        int initialCapacity = Math.min(1024, 150000);
        this.offsets = new int[initialCapacity];
        this.types = new int[initialCapacity];
        this.lengths = new int[initialCapacity];
        byteCounter.add(initialCapacity * 12L);
        // Non-zero when the leading BOF does not open a workbook globals substream.
        int notWorkbookGlobals;
        // Bytes 6 and 7 are the second payload word of the first record; streams shorter than 8
        // bytes count as globals.
        if (data.length >= 8 && BiffUtilsKt.readUInt16(6, data) != 5) {
            notWorkbookGlobals = 1;
        } else {
            notWorkbookGlobals = 0;
        }
        // -1 means no sheet offset has been read yet.
        long lastSheetOffset = -1L;
        int pos = 0;
        int sawNonZero = 0;
        // Counts open substreams: raised by opening records, lowered by each empty type-10 record.
        int depth = 0;
        while (pos < this.data.length) {
            poll.invoke();
            byte[] bytes = this.data;
            // A tail shorter than a 4-byte header is dropped without error.
            if (bytes.length - pos < 4) {
                break;
            }
            int type = BiffUtilsKt.readUInt16(pos, bytes);
            int length = BiffUtilsKt.readUInt16(pos + 2, this.data);
            // Only in a globals scan whose first record's first payload word is 1536, a type-224
            // record claiming more than 8224 bytes is taken as 20 bytes long, which also lets it
            // pass the size check below.
            if (expectGlobals && type == 224 && length > 8224) {
                byte[] header = this.data;
                if (header.length >= 8 && BiffUtilsKt.readUInt16(4, header) == 1536) {
                    this.hasLegacyPadding = true;
                    length = 20;
                }
            }
            // An empty record before any data: stop if the rest of the stream is zero padding.
            if (type == 0 && length == 0 && sawNonZero == 0) {
                byte[] rest = this.data;
                int size = rest.length;
                int k = pos;
                while (true) {
                    if (k >= size) {
                        // All remaining bytes are zero: stop with the records found so far and
                        // hasTrailingData false.
                        return;
                    }
                    if (rest[k] != 0) {
                        // Real data follows, so sawNonZero stays 1, the padding check never runs
                        // again, and this empty record is stored normally.
                        sawNonZero = 1;
                        break;
                    }
                    k++;
                }
            }
            if (length > 8224) {
                throw new ReadFailure2(ErrorKind.OversizedRecord, type, pos, "record payload exceeds 8224 bytes");
            }
            long start = pos;
            // end is a long so a length near the array end cannot overflow; pos 100 with length 10
            // gives end 114.
            long end = start + 4L + length;
            if (end > this.data.length) {
                throw new ReadFailure2(ErrorKind.TruncatedRecord, type, pos, "record payload exceeds stream end");
            }
            int count = this.count;
            // The 150000-record cap matches Biff8Limits.maximumRecords; the error reports count +
            // 1 as the attempted total.
            if (count >= 150000) {
                Long attempted = (long) (this.count + 1);
                throw new TooLargeException(LimitKind.Records, 150000, attempted);
            }
            int[] offsets = this.offsets;
            if (count == offsets.length) {
                // Doubles capacity up to 150000 and charges only the added slots: 1024 to 2048
                // adds 1024 times 12 = 12288 bytes. Because the count check above fails first at
                // 150000, the new size is always larger than count.
                int newSize = Math.min(150000, Math.max(1, offsets.length * 2));
                byteCounter.add((newSize - this.offsets.length) * 12L);
                this.offsets = Arrays.copyOf(this.offsets, newSize);
                this.types = Arrays.copyOf(this.types, newSize);
                this.lengths = Arrays.copyOf(this.lengths, newSize);
            }
            int index = this.count;
            this.offsets[index] = pos;
            this.types[index] = type;
            this.lengths[index] = length;
            this.count = index + 1;
            // BOUNDSHEET in the globals: remember the furthest sheet stream position.
            if (type == 133 && length >= 4 && depth == 1) {
                // pos moves to the payload start for the unsigned 32-bit read and is reset to end
                // at the loop's bottom; depth == 1 limits this to records in the outermost
                // substream.
                pos += 4;
                lastSheetOffset = Math.max(lastSheetOffset, BiffUtilsKt.readInt32(pos, this.data) & 0xffffffffL);
            }
            // Records of type 2057, 9 or any type in BiffUtilsKt.legacyBiffVersions open a
            // substream.
            if (type == 2057 || BiffUtilsKt.legacyBiffVersions.contains(type) || type == 9) {
                depth++;
            }
            if (type == 10 && length == 0) {
                depth--;
                // A globals scan stops at the empty type-10 record that brings depth back to 0,
                // but only if the stream is not workbook globals or the furthest sheet offset is
                // at or before this record's start. With a sheet offset of 5000 and an end record
                // at 4000 the scan continues through the sheet substreams; with no sheet record
                // read, lastSheetOffset stays -1 and only the first case can stop it.
                if (expectGlobals && depth == 0 && (notWorkbookGlobals != 0 || 0L <= lastSheetOffset && lastSheetOffset <= start)) {
                    byte[] rest = this.data;
                    if (end < rest.length) {
                        int size = rest.length;
                        // Any non-zero byte after the stopping record marks trailing data.
                        for (int k = (int) end; k < size; k++) {
                            if (rest[k] != 0) {
                                this.hasTrailingData = true;
                                return;
                            }
                        }
                    }
                    this.hasTrailingData = false;
                    return;
                }
            }
            pos = (int) end;
        }
    }

    /**
     * For record types 2057, 252, 60, 60, 10 and index 1, next stops at 4, so the group holds
     * records 1 to 3 and nextIndex is 4.
     */
    public final ContinuationGroup groupAt(int index) {
        int next = index + 1;
        // Following CONTINUE records (type 60) belong to the same group.
        while (next < this.count && this.types[next] == 60) {
            next++;
        }
        RecordList records = new RecordList(next, index, this);
        return new ContinuationGroup(records, next);
    }

    /**
     * Each call allocates a new RecordView over the shared data array and also stores it in
     * current.
     */
    public final RecordView getRecord(int i) {
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException("Index out of range: " + i);
        }
        return this.current = new RecordView(this.offsets[i], this.types[i], this.lengths[i], this.data);
    }

    /**
     * Binary search for a record starting exactly at offset; offsets ascend because records are
     * stored in stream order. Returns null for an offset inside a record or past the last one.
     */
    public final Integer findRecordIndex(int offset) {
        int high = this.count - 1;
        int low = 0;
        while (low <= high) {
            // + binds before >>>, so this is (low + high) shifted unsigned, which stays
            // non-negative even if the sum overflows.
            int mid = low + high >>> 1;
            int value = this.offsets[mid];
            if (value < offset) {
                low = mid + 1;
                continue;
            }
            if (value <= offset) {
                return mid;
            }
            high = mid - 1;
        }
        return null;
    }

    public final RecordView getFirstRecord() throws ReadFailure2 {
        RecordView recordView;
        if (this.count > 0) {
            recordView = getRecord(0);
        } else {
            recordView = null;
        }
        if (recordView == null) {
            // An empty stream has no first record and fails as TruncatedRecord.
            throw new ReadFailure2(ErrorKind.TruncatedRecord, null, 14);
        }
        return recordView;
    }
}
