/*
 * Splits a BIFF byte stream in the constructor into records, each a 4-byte header followed by a
 * payload. It stores every record's offset, type and payload length in three parallel arrays,
 * which grow by doubling up to 150000 entries, with each growth charged to the memory budget. The
 * scan stops at an all-zero tail, or at the end record that closes the top-level nesting, and
 * notes whether non-zero bytes follow. After that the index is only read: records come back as
 * views, offsets map back to indexes, and groups of 0x3C records are gathered.
 */
package biff;

import kotlin.jvm.functions.Function0;
import app.ripple.StringUtils;
import java.util.Arrays;
import media.extract.MemoryBudget;

public final class RecordIndex {
    public final byte[] data;
    public int[] offsets;
    public int[] types;
    public int[] lengths;
    public int count;
    public boolean hasFilePass;
    public boolean trailingData;
    public RecordView2 lastRecord;

    public RecordIndex(byte[] data, Biff8Limits limits, Function0 checkpoint, MemoryBudget budget, boolean topLevel)
            throws ParseFailure, TooLargeError {
        this.data = data;
        // The capacity starts at 1024 slots, charged at 12 bytes each (one int in each of the
        // three arrays), which is 12288 bytes.
        int capacity = Math.min(1024, 150000);
        this.offsets = new int[capacity];
        this.types = new int[capacity];
        this.lengths = new int[capacity];
        budget.charge(capacity * 12L);
        int depth = 0;
        // Largest stream offset read from a 0x85 record at depth 1.
        long maxSheetOffset = -1L;
        boolean sawDiscriminator = false;
        // This is true only when the stream has at least 8 bytes and the unsigned short at byte 6
        // is not 5.
        boolean biff8 = data.length >= 8 && BiffUtils2.readUnsignedShort(6, data) != 5;
        int offset = 0;
        while (offset < this.data.length) {
            checkpoint.invoke();
            // Fewer than 4 remaining bytes cannot hold a header, so those bytes are left unindexed
            // without an error.
            if (this.data.length - offset < 4) break;
            int type = BiffUtils2.readUnsignedShort(offset, this.data);
            int length = BiffUtils2.readUnsignedShort(offset + 2, this.data);
            // An oversized 0xE0 record in a top-level stream of version 0x600 is read with a 20-byte payload.
            if (topLevel && type == 0xE0 && length > 8224 && this.data.length >= 8
                    && BiffUtils2.readUnsignedShort(4, this.data) == 0x600) {
                this.hasFilePass = true;
                length = 20;
            }
            // An empty zero record followed only by zero bytes ends the stream.
            if (type == 0 && length == 0 && !sawDiscriminator) {
                // Once sawDiscriminator is set it stays set. After that, later empty zero records
                // are indexed like any other record.
                for (int i = offset; i < this.data.length; i++) {
                    if (this.data[i] != 0) {
                        sawDiscriminator = true;
                        break;
                    }
                }
                if (!sawDiscriminator) return;
            }
            // This check runs after the 0xE0 override, so an overridden record never trips it.
            if (length > 8224) {
                throw new ParseFailure(BiffErrorType.OversizedRecord, type, offset, "record payload exceeds 8224 bytes");
            }
            // The sum is computed as a long so it cannot overflow before the bound check. For
            // example, offset 100 with length 20 gives next 124, which must not exceed
            // data.length.
            long next = offset + 4L + length;
            if (next > this.data.length) {
                throw new ParseFailure(BiffErrorType.TruncatedRecord, type, offset, "record payload exceeds stream end");
            }
            // The count limit is checked before growth, so the arrays never exceed 150000 slots.
            if (this.count >= 150000) {
                throw new TooLargeError(LimitKind.Records, 150000, (long) (this.count + 1));
            }
            if (this.count == this.offsets.length) {
                // Capacity goes 1024, 2048, 4096, and so on, capped at 150000. Only the added
                // slots are charged, so growing from 1024 to 2048 charges 12288 bytes.
                int nextCapacity = Math.min(150000, Math.max(1, this.offsets.length * 2));
                budget.charge((nextCapacity - this.offsets.length) * 12L);
                this.offsets = Arrays.copyOf(this.offsets, nextCapacity);
                this.types = Arrays.copyOf(this.types, nextCapacity);
                this.lengths = Arrays.copyOf(this.lengths, nextCapacity);
            }
            this.offsets[this.count] = offset;
            this.types[this.count] = type;
            this.lengths[this.count] = length;
            this.count++;
            // Depth is tested before this record's own type can raise it, so only 0x85 records
            // directly inside the first opened level count.
            if (type == 0x85 && length >= 4 && depth == 1) {
                long sheetOffset = BiffUtils2.readInt(offset + 4, this.data) & 0xFFFFFFFFL;
                maxSheetOffset = Math.max(maxSheetOffset, sheetOffset);
            }
            if (type == 0x809 || BiffUtils2.defaultCountryCodes.contains(type) || type == 9) {
                depth++;
            }
            // The end record is already indexed when depth drops, so it is always part of the
            // index.
            if (type == 0xA && length == 0) {
                depth = depth - 1;
                // After the closing top-level record, note whether non-zero bytes follow and stop.
                if (topLevel && depth == 0 && (biff8 || 0L <= maxSheetOffset && maxSheetOffset <= offset)) {
                    boolean zeroFill = true;
                    // When the end record finishes exactly at the stream end, zeroFill stays true
                    // and trailingData is false.
                    if (next < this.data.length) {
                        for (int j = (int) next; j < this.data.length; j++) {
                            if (this.data[j] != 0) {
                                zeroFill = false;
                                break;
                            }
                        }
                    }
                    this.trailingData = !zeroFill;
                    return;
                }
            }
            offset = (int) next;
        }
    }

    public final ContinuationGroup getContinuationGroup(int startIndex) {
        int index = startIndex + 1;
        // The loop stops at the first record that is not 0x3C, or at count, so index ends one past
        // the group's last record.
        while (index < this.count) {
            if (this.types[index] != 0x3C) {
                break;
            }
            ++index;
        }
        RecordView groupViews = new RecordView(index, startIndex, this);
        return new ContinuationGroup(groupViews, index);
    }

    public final RecordView2 getRecord(int idx) {
        if (idx < 0 || idx >= this.count) {
            throw new IndexOutOfBoundsException(StringUtils.concat(idx, "Index out of range: "));
        }
        RecordView2 record = new RecordView2(this.offsets[idx], this.types[idx], this.lengths[idx], this.data);
        // The last view is overwritten on every successful call and left unchanged when the index
        // check throws.
        this.lastRecord = record;
        return record;
    }

    public final Integer findOffsetIndex(int offset) {
        // The binary search relies on offsets being ascending, which the scan ensures because each
        // offset lies past the previous one. Only exact record starts match; any other offset
        // returns null.
        Integer index = Arrays.binarySearch(this.offsets, 0, this.count, offset);
        if (index.intValue() >= 0) {
            return index;
        }
        return null;
    }

    public final RecordView2 getFirstRecord() throws ParseFailure {
        // An empty index, for example after an all-zero stream made the scan return at once,
        // raises TruncatedRecord instead of returning null.
        RecordView2 record = this.count > 0 ? this.getRecord(0) : null;
        if (record == null) {
            throw new ParseFailure(BiffErrorType.TruncatedRecord, null, 14);
        }
        return record;
    }
}
