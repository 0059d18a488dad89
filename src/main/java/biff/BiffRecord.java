/*
 * Holds one record as its id, stream position and payload bytes, and reads little-endian integers,
 * doubles and strings out of that payload at given positions. Each reader checks bounds or exact
 * lengths, and on a mismatch hands the record to BiffUtils.throwWithStackInfo with an ErrorKind.
 * The following throw null is reached only if that call returns. Integer and double reads are
 * built on readUnsignedByte, so their byte accesses share one bounds check. Equality and hashing
 * use the id, offset and payload together.
 */
package biff;

import app.async.ConcurrentHelpers;
import charsets.CharsetDecoding;
import hashing.StrictArithmetic;
import java.nio.charset.CharacterCodingException;
import java.util.Arrays;
import text.grapheme.ErrorAction;

public final class BiffRecord {
    public final int id;

    public final long offset;

    public final byte[] bytes;

    public BiffRecord(long offset, int id, byte[] bytes) {
        this.id = id;
        this.bytes = bytes;
        this.offset = offset;
    }

    public final int getId() {
        return this.id;
    }

    public final long getOffset() {
        return this.offset;
    }

    public final int getLength() {
        return this.bytes.length;
    }

    /**
     * The payload must be exactly this many bytes; a shorter or longer record is reported as
     * InvalidCell, not TruncatedRecord.
     */
    public final void checkLength(int length) {
        if (this.bytes.length != length) {
            BiffUtils.throwWithStackInfo(ErrorKind.InvalidCell, this);
            throw null;
        }
    }

    public final int readUnsignedByte(int offset) {
        // Valid offsets run from 0 to length-1; a negative or past-the-end offset reports
        // TruncatedRecord.
        if (offset < 0 || offset >= this.bytes.length) {
            BiffUtils.throwWithStackInfo(ErrorKind.TruncatedRecord, this);
            throw null;
        }
        // Masking with 255 maps signed bytes to 0..255, so byte -1 reads as 255.
        return this.bytes[offset] & 255;
    }

    public final int readUnsignedShort(int offset) {
        // Little-endian: bytes 0x34 then 0x12 give 0x1234.
        return readUnsignedByte(offset + 1) << 8 | readUnsignedByte(offset);
    }

    public final int readInt(int offset) {
        // The high short shifted by 16 can set the sign bit, so the result may be negative.
        return readUnsignedShort(offset + 2) << 16 | readUnsignedShort(offset);
    }

    public final long readUnsignedInt(int offset) {
        // The mask widens without sign extension, so int -1 becomes 4294967295.
        return readInt(offset) & 4294967295L;
    }

    public final double readDouble(int offset) {
        long bits = 0;
        for (int n = 0; n < 8; n++) {
            // Byte n fills bits 8n to 8n+7, assembling the eight bytes little-endian before they
            // are reinterpreted as a double.
            bits |= (long) readUnsignedByte(offset + n) << (n * 8);
        }
        return Double.longBitsToDouble(bits);
    }

    public final String readUnicodeString(int offset, int charCount) {
        int flags = readUnsignedByte(offset);
        ErrorKind errorKind = ErrorKind.InvalidCell;
        // The flag byte at offset must be 0 or 1; any other value is InvalidCell.
        if (flags < 0 || flags >= 2) {
            BiffUtils.throwWithStackInfo(errorKind, this);
            throw null;
        }
        // Flag 1 marks uncompressed UTF-16 characters; otherwise one byte per character.
        int charWidth = flags == 1 ? 2 : 1;
        // The characters must fill the rest of the payload exactly: offset 2 with 3 two-byte
        // characters needs 2+1+6 = 9 bytes.
        if (this.bytes.length != charCount * charWidth + offset + 1) {
            BiffUtils.throwWithStackInfo(errorKind, this);
            throw null;
        }
        char[] chars = new char[charCount];
        for (int n = 0; n < charCount; n++) {
            chars[n] = (char) (charWidth == 1 ? readUnsignedByte(offset + 1 + n) : readUnsignedShort((n * 2) + offset + 1));
        }
        String str = new String(chars);
        if (BiffUtils.isValidUtf16(str)) {
            return str;
        }
        BiffUtils.throwWithStackInfo(errorKind, this);
        throw null;
    }

    public final String readString(int offset, int charCount, String encodingName) {
        le.k_2.g(encodingName, "charset");
        ErrorKind errorKind = ErrorKind.InvalidCell;
        // The decoded span must end exactly at the payload's end, so offset 4 with charCount 6
        // needs a 10-byte record; charCount counts bytes, not characters.
        if (offset >= 0 && charCount >= 0 && offset + charCount == this.bytes.length) {
            try {
                // Lets the checked decoding exception be caught below.
                if (false) {
                    throw (CharacterCodingException) null;
                }
                // A CharacterCodingException from decoding is swallowed and reported as
                // InvalidCell below, the same as a length mismatch.
                return CharsetDecoding.decode(this.bytes, encodingName, ErrorAction.Report, offset, charCount);
            } catch (CharacterCodingException unused) {
            }
        }
        BiffUtils.throwWithStackInfo(errorKind, this);
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiffRecord)) {
            return false;
        }
        final BiffRecord biffRecord = (BiffRecord) obj;
        if (this.id != biffRecord.id) {
            return false;
        }
        if (!le.k_2.c(this.bytes, biffRecord.bytes)) {
            return false;
        }
        return this.offset == biffRecord.offset;
    }

    @Override
    public final int hashCode() {
        // Combines the offset with a byte hash seeded from the id, covering the same three fields
        // that equals compares.
        return Long.hashCode(this.offset) + StrictArithmetic.hashBytes(this.bytes, this.id * 31, 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.bytes);
        final StringBuilder append = new StringBuilder("Rec(id=").append(this.id);
        append.append(", bytes=");
        append.append(arrays);
        append.append(", offset=");
        return ConcurrentHelpers.appendLongAndString(this.offset, ")", append);
    }
}
