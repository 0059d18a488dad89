package biff;

import app.document6.FileOpenerFunctions;

import java.util.Iterator;
import java.util.List;

/**
 * Reads bytes across a list of records as one continuous stream.
 */
public final class SheetRecordReader implements RecordStream2 {
    public int recordIndex;
    public int recordOffset;
    public final ErrorKind errorKind;
    public boolean hasLongString;
    public final boolean trackLongStrings;
    public final kotlin.jvm.functions.Function1 lengthCallback;
    public final List records;
    public final kotlin.jvm.functions.Function0 cancellationCheck;
    /**
     * Bytes not yet consumed across all records; this counts down from the total length.
     */
    public long remaining;

    public SheetRecordReader(List records, ErrorKind errorKind, kotlin.jvm.functions.Function0 cancellationCheck) {
        this(records, errorKind, cancellationCheck, false, new FileOpenerFunctions(7));
    }

    public SheetRecordReader(List records, ErrorKind errorKind, kotlin.jvm.functions.Function0 cancellationCheck, boolean trackLongStrings, kotlin.jvm.functions.Function1 lengthCallback) {
        le.k_2.g(records, "records");
        this.records = records;
        this.errorKind = errorKind;
        this.cancellationCheck = cancellationCheck;
        this.trackLongStrings = trackLongStrings;
        this.lengthCallback = lengthCallback;
        Iterator it = records.iterator();
        long totalLength = 0;
        while (it.hasNext()) {
            totalLength += ((RecordView) it.next()).length;
        }
        this.remaining = totalLength;
    }

    @Override
    public final long getPosition() {
        // Returns the bytes remaining, not the number consumed.
        return this.remaining;
    }

    @Override
    public final long readLong() throws ReadFailure2 {
        // Two little-endian 16-bit halves masked to unsigned 32 bits. For example, bytes 01 00 02
        // 00 give 0x00020001.
        return (readInt() | (long) readInt() << 16) & 0xffffffffL;
    }

    @Override
    public final int readInt() throws ReadFailure2 {
        return readByte() | readByte() << 8;
    }

    @Override
    public final void seek(long amt) throws ReadFailure2 {
        ErrorKind errorKind = this.errorKind;
        // Rejects negative skips and skips past the end before moving, so a failure leaves the
        // position unchanged.
        if (amt < 0 || amt > this.remaining) {
            throw new ReadFailure2(errorKind, null, 14);
        }
        long remaining = amt;
        while (remaining > 0) {
            this.cancellationCheck.invoke();
            // Moves past records that are used up or have zero length.
            while (this.recordIndex < this.records.size() && this.recordOffset == ((RecordView) this.records.get(this.recordIndex)).length) {
                this.recordIndex++;
                this.recordOffset = 0;
            }
            RecordView token = (RecordView) vd.o_2.v0(this.recordIndex, this.records);
            if (token == null) {
                throw new ReadFailure2(errorKind, null, 14);
            }
            long toSkip = Math.min(remaining, token.length - this.recordOffset);
            // Guards against looping forever when no bytes can be skipped.
            if (toSkip <= 0) {
                throw new ReadFailure2(errorKind, null, 14);
            }
            this.recordOffset += (int) toSkip;
            this.remaining -= toSkip;
            remaining -= toSkip;
        }
    }

    public final String readString() throws ReadFailure2 {
        while (this.recordIndex < this.records.size() && this.recordOffset == ((RecordView) this.records.get(this.recordIndex)).length) {
            this.recordIndex++;
            this.recordOffset = 0;
        }
        RecordView record = (RecordView) vd.o_2.v0(this.recordIndex, this.records);
        ErrorKind errorKind = this.errorKind;
        if (record == null) throw new ReadFailure2(errorKind, null, 14);
        int length = record.length;
        // The count and flags are read in place without moving recordOffset. The header must fit
        // in the current record, though the characters may continue into later records.
        if (length - this.recordOffset < 3) {
            throw new ReadFailure2(errorKind, null, 14);
        }
        // Option flags follow the 16-bit character count.
        int flags = BiffUtilsKt.readByteOrFail(record, this.recordOffset + 2, errorKind);
        // Only bits 0, 2 and 3 may be set. Bit 3 adds 2 header bytes and bit 2 adds 4. For
        // example, flags 0x0C give a 9-byte header.
        if ((flags & 0xf2) != 0) {
            throw new ReadFailure2(errorKind, null, 14);
        }
        int headerSize = 3 + ((flags & 8) == 0 ? 0 : 2) + ((flags & 4) == 0 ? 0 : 4);
        if (length - this.recordOffset < headerSize) {
            throw new ReadFailure2(errorKind, null, 14);
        }
        int charCount = record.readUnsignedShort(this.recordOffset);
        boolean track = this.trackLongStrings;
        // Counts above 32767 are flagged only when tracking is on, but the callback sees every
        // count.
        if (charCount > 32767 && track) {
            this.hasLongString = true;
        }
        this.lengthCallback.invoke(charCount);
        return BiffUtilsKt.readXlsString(this, errorKind, true, errorKind == ErrorKind.InvalidSharedStrings, track);
    }

    public final void checkAllConsumed() throws ReadFailure2 {
        while (this.recordIndex < this.records.size() && this.recordOffset == ((RecordView) this.records.get(this.recordIndex)).length) {
            this.recordIndex++;
            this.recordOffset = 0;
        }
        // Trailing zero-length records count as consumed.
        if (this.recordIndex == this.records.size()) return;
        throw new ReadFailure2(this.errorKind, null, 14);
    }

    @Override
    public final int readByte() throws ReadFailure2 {
        // Moving to the next record first lets a read at a record end continue in the following
        // record.
        while (this.recordIndex < this.records.size() && this.recordOffset == ((RecordView) this.records.get(this.recordIndex)).length) {
            this.recordIndex++;
            this.recordOffset = 0;
        }
        RecordView record = (RecordView) vd.o_2.v0(this.recordIndex, this.records);
        ErrorKind errorKind = this.errorKind;
        if (record == null) {
            throw new ReadFailure2(errorKind, null, 14);
        }
        int b = BiffUtilsKt.readByteOrFail(record, this.recordOffset++, errorKind);
        this.remaining--;
        return b;
    }
}
