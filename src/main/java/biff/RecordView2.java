/*
 * Reads typed fields out of one record held inside a shared byte array, where offset marks the
 * record's header and length bounds its payload. Every reader goes through checkBounds first, so a
 * field that would cross the payload end fails with a TruncatedRecord ParseFailure naming the
 * record id and offset. Ints and shorts go through BiffUtils2 at offset + 4 + the relative offset.
 * The double is assembled from single bytes and strings from 16-bit units.
 */
package biff;

import concat.StringConcat;
import app.ripple.StringUtils;
import strings.Concat;
import app.util.Intrinsics;

import java.util.Arrays;

public final class RecordView2 {
    public final byte[] source;
    public final int offset;
    public final int id;
    public final int length;

    public RecordView2(int offset, int id, int length, byte[] source) {
        this.source = source;
        this.offset = offset;
        this.id = id;
        this.length = length;
    }

    public final void checkBounds(int relativeOffset, int widthBytes) {
        try {
            // The sum is taken as a long so a large offset plus width cannot wrap; e.g. length 10
            // accepts a 4-byte read at 6 but rejects one at 8, since 8 + 4 = 12 > 10.
            if (relativeOffset < 0 || widthBytes < 0 || ((long) relativeOffset) + widthBytes > ((long) length)) {
                throw new ParseFailure(BiffErrorType.TruncatedRecord, Integer.valueOf(id), Integer.valueOf(offset), "field read exceeds record payload");
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Little-endian 8-byte double at payload offset 6.
    public final double readDouble() {
        checkBounds(6, 8);
        long bits = 0L;
        for (int i = 0; i < 8; i++) {
            // Byte i supplies bits 8i to 8i + 7, so the first byte is the least significant.
            bits |= (long) readUnsignedByte(6 + i) << i * 8;
        }
        return Double.longBitsToDouble(bits);
    }

    public final int getId() {
        return id;
    }

    public final int getLength() {
        return length;
    }

    public final int getOffset() {
        return offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordView2)) {
            return false;
        }
        RecordView2 view = (RecordView2) other;
        return Intrinsics.areEqual(source, view.source) && offset == view.offset && id == view.id && length == view.length;
    }

    // The payload starts after the 4-byte record header.
    public final int readInt(int relativeOffset) throws ParseFailure {
        checkBounds(relativeOffset, 4);
        return BiffUtils2.readInt(offset + 4 + relativeOffset, source);
    }

    public final int readUnsignedShort(int relativeOffset) {
        checkBounds(relativeOffset, 2);
        return BiffUtils2.readUnsignedShort(offset + 4 + relativeOffset, source);
    }

    public final long readUnsignedInt(int relativeOffset) throws ParseFailure {
        // Masking with 0xffffffffL turns a negative int into its unsigned value, e.g. -1 becomes
        // 4294967295.
        return readInt(relativeOffset) & 0xffffffffL;
    }

    @Override
    public final int hashCode() {
        int hash = Arrays.hashCode(this.source) * 31;
        int withOffset = StringUtils.mixHash(this.offset, hash, 31);
        int withId = StringUtils.mixHash(this.id, withOffset, 31);
        return Integer.hashCode(this.length) + withId;
    }

    public final int readUnsignedByte(int relativeOffset) {
        checkBounds(relativeOffset, 1);
        // The direct array access comes after the bounds check, and & 0xFF yields 0 to 255.
        return source[offset + 4 + relativeOffset] & 0xFF;
    }

    public final String readString(int relativeOffset, int characterCount) {
        // Each character takes two bytes; a negative characterCount makes the width negative and
        // fails the check before the array is allocated.
        checkBounds(relativeOffset, characterCount * 2);
        char[] chars = new char[characterCount];
        for (int i = 0; i < characterCount; i++) {
            // Each unsigned 16-bit unit becomes one char, with no charset conversion.
            chars[i] = (char) readUnsignedShort(relativeOffset + i * 2);
        }
        return new String(chars);
    }

    @Override
    public final String toString() {
        String sourceText = Arrays.toString(source);
        return Concat.finish(StringConcat.begin(offset, "RecordView(source=", sourceText, ", offset=", ", id="), id, ", length=", length, ")");
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
