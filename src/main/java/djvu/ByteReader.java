/*
 * Reads bytes, fixed-width integers, variable-length integers, bit flags, byte slices,
 * null-terminated strings and GIF-style sub-blocks from a byte array, moving the shared cursor in
 * position past whatever each read consumes. The kind field is fixed at construction and selects
 * which bounds check and exception a shared method such as readByte, skipInt or readBytes uses, so
 * one reader serves several container formats, each with its own error messages. Composite reads
 * are built on readByte, readUnsignedByte or readRawByte, so they fail at the first byte that lies
 * past the array. parseTree instead walks the whole array as nested DER tag-length-value elements
 * and reuses position as an element counter, so any earlier reads count against its 100000-element
 * limit.
 */
package djvu;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import app.exception.ConfigException;
import app.document3.DerNode;
import app.document3.RarFormatException;
import docx.DocumentHelpers;
import hwpx.ByteUtils;

public final class ByteReader {
    public final byte[] data;
    /**
     * Index of the next byte to read; each read advances it by the bytes it consumed, and parseTlv
     * increments it once per element.
     */
    public int position;
    /**
     * Selects format-specific checks: the switches below handle 0, 1, 2, 4, 5, 7 and 8, and every
     * other value falls to each method's default branch.
     */
    public final int kind;

    /**
     * The boolean argument is ignored and the cursor starts at 0.
     */
    public ByteReader(int kind, boolean unusedFlag, byte[] data) {
        this.kind = kind;
        this.data = data;
        this.position = 0;
    }

    /**
     * position keeps Java's default of 0.
     */
    public ByteReader(int kind, byte[] data) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * Starts at the given offset; nothing here checks that it lies inside data.
     */
    public ByteReader(byte[] data, int position, int kind) {
        this.kind = kind;
        this.data = data;
        this.position = position;
    }

    /**
     * Advances the cursor by n bytes; every branch rejects a negative n and any n that passes the
     * end, and the branches differ only in the exception raised (RarFormatException for kinds
     * without their own case).
     */
    public void skipInt(int n) {
        switch (kind) {
        case 5:
            if (n < 0 || n > data.length - position)
                throw new IllegalArgumentException("Truncated Hangul 3 structure");
            position += n;
            return;
        case 7:
            if (n < 0 || position + n > data.length)
                throw new IllegalArgumentException("truncated gif");
            position += n;
            return;
        case 8:
            if (n < 0 || position + n > data.length)
                throw new IllegalArgumentException("truncated gif");
            position += n;
            return;
        default:
            if (n < 0 || n > data.length - position)
                throw new RarFormatException();
            position += n;
            return;
        }
    }

    /**
     * Returns the next count bytes and advances past them; the bounds check runs before the cursor
     * moves, so a rejected read leaves position unchanged.
     */
    public byte[] readBytes(int count) {
        switch (this.kind) {
            case 4: {
                if (count < 0 || count > bytesRemaining()) {
                    throw new IllegalArgumentException("Truncated iWork data.");
                }
                byte[] q0 = ld.m_2.q0(this.data, this.position, this.position + count);
                this.position += count;
                return q0;
            }
            default:
                if (count < 0 || count > bytesLeft()) {
                    // The throw null after this call makes the branch end in an exception even if
                    // the helper returns.
                    DocumentHelpers.throwDamagedTable();
                    throw null;
                }
                byte[] q02 = ld.m_2.q0(this.data, this.position, this.position + count);
                this.position += count;
                return q02;
        }
    }

    /**
     * Unpacks count flags, most significant bit first, reading a new byte every eight flags; e.g.
     * count 10 reads two bytes, and a first byte 0xA0 gives true, false, true, false, false,
     * false, false, false. Unused low bits of the last byte are consumed and dropped.
     */
    public boolean[] readBits(int count) {
        int b = 0;
        boolean[] bits = new boolean[count];
        for (int i = 0; i < count; i++) {
            if (i % 8 == 0) {
                b = readByte();
            }
            // 128 >>> (i % 8) picks bit 7 when i % 8 is 0, down to bit 0 when it is 7.
            bits[i] = (b & (128 >>> (i % 8))) != 0;
        }
        return bits;
    }

    /**
     * Returns the next byte as 0 to 255; each kind has its own end check and exception, while
     * kinds without a case take the value from ByteUtils.t and this method does no check of its
     * own.
     */
    public int readByte() {
        switch (this.kind) {
            case 0:
                if (!(this.position < this.data.length)) {
                    throw new DjvuException(ErrorKind.Invalid, "truncated directory field");
                }
                byte[] bArr = this.data;
                int i = this.position;
                int r1 = i + 1;
                this.position = r1;
                // & 255 turns the signed Java byte into 0 to 255, e.g. byte -1 becomes 255.
                return bArr[i] & 255;
            case 1:
                requireAvailable(1);
                byte[] bArr2 = this.data;
                int i2 = this.position;
                int r12 = i2 + 1;
                this.position = r12;
                return bArr2[i2] & 255;
            case 2:
                int position = this.position;
                if (position == this.data.length) {
                    // sneakyThrow lets the checked EOFException leave a method with no throws
                    // clause; the throw keyword only tells the compiler that the branch ends.
                    throw sneakyThrow(new EOFException("Truncated 7z header"));
                }
                this.position = position + 1;
                return this.data[position] & 255;
            case 4:
                if (bytesRemaining() <= 0) {
                    throw new IllegalArgumentException("Truncated iWork data.");
                }
                byte[] bArr3 = this.data;
                int i3 = this.position;
                int r13 = i3 + 1;
                this.position = r13;
                return bArr3[i3] & 255;
            default:
                int r14 = ByteUtils.t(this.position, this.data);
                this.position++;
                return r14;
        }
    }

    /**
     * Same as readBytes, but truncation is reported as a checked EOFException.
     */
    public byte[] readPropertyBytes(int count) throws EOFException {
        if (count < 0 || count > bytesUnread()) {
            throw new EOFException("Truncated 7z property");
        }
        byte[] result = ld.m_2.q0(this.data, this.position, this.position + count);
        this.position += count;
        return result;
    }

    /**
     * Reads count bytes, at most 8, as a little-endian unsigned value; e.g. bytes 0x34 0x12 with
     * count 2 give 0x1234, and count 0 returns 0 without reading. The whole run is checked first,
     * so a short input consumes nothing.
     */
    public long readUnsignedLong(int count) {
        if (count < 0 || count >= 9 || count > bytesLeft()) {
            DocumentHelpers.throwDamagedTable();
            throw null;
        }
        long result = 0;
        for (int i = 0; i < count; i++) {
            result |= (long) readUnsignedByte() << (i * 8);
        }
        return result;
    }

    /**
     * Reads a count and rejects values above limit; kind 2 uses the 7z number encoding, other
     * kinds use readVarint and pass the range test to checkReaderLimit, and any IOException is
     * rethrown unchecked.
     */
    public int readCount(int limit) {
        try {
            switch (this.kind) {
                case 2:
                    long count = readSevenZipNumber();
                    if (count > limit) {
                        throw new IOException("7z header count exceeds the limit");
                    }
                    return (int) count;
                default:
                    long value = readVarint();
                    DocumentHelpers.checkReaderLimit(0 <= value && value <= limit);
                    return (int) value;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Undoes zigzag encoding, in which even values map to non-negative and odd ones to negative
     * numbers: 0 gives 0, 1 gives -1, 2 gives 1, 3 gives -2.
     */
    public long readZigZag() {
        long n = readVarint();
        return (n >>> 1) ^ -(n & 1);
    }

    /**
     * The leading one bits of the first byte count how many extra little-endian bytes follow, and
     * its remaining low bits become the top bits. E.g. 0x81 then 0x20: bit 7 is set, so 0x20 fills
     * bits 0 to 7; mask drops to 0x40, bit 6 of 0x81 is clear, so 0x81 & 0x3F = 1 lands at bit 8,
     * giving 0x120.
     */
    public long readSevenZipNumber() throws IOException {
        int b = readByte();
        long value = 0;
        int mask = 0x80;
        for (int i = 0; i < 8; i++) {
            if ((b & mask) == 0) {
                return value | ((long) (b & (mask - 1))) << (i * 8);
            }
            value |= (long) readByte() << (i * 8);
            mask >>>= 1;
        }
        // Reached only when the first byte is 0xFF and eight more bytes were read; a value with
        // bit 63 set would be negative, so it is refused.
        if (value < 0) {
            throw new IOException("7z integer exceeds the supported range");
        }
        return value;
    }

    /**
     * Little-endian unsigned read of count bytes taken through readPropertyBytes, so truncation
     * surfaces as EOFException.
     */
    public long readLongLe(int count) throws EOFException {
        byte[] bytes = readPropertyBytes(count);
        long result = 0;
        for (int i = 0; i < count; i++) {
            result |= ((long) bytes[i] & 0xFF) << (i * 8);
        }
        return result;
    }

    /**
     * Reads count flags from a bitmap that fills ceil(totalBits / 8) bytes, then skips the bytes
     * that count did not need, leaving the cursor after the whole bitmap. E.g. totalBits 20 means
     * 3 bytes; count 10 consumes 2 and skipLong passes the third.
     */
    public boolean[] readBitmap(int count, long totalBits) throws EOFException {
        // Rounds up to whole bytes: 16 bits give 2 bytes, 17 give 3.
        long expectedBytes = (totalBits / 8L) + (totalBits % 8L == 0 ? 0 : 1);
        if (expectedBytes > bytesUnread()) {
            throw new EOFException("Truncated 7z bitmap");
        }
        boolean[] bits = readBits(count);
        skipLong(expectedBytes - ((long) count + 7) / 8);
        return bits;
    }

    /**
     * A leading nonzero byte marks every entry present, and a zero byte means a bitmap of count
     * flags follows. Each present entry is then a 4-byte little-endian value, and each absent one
     * is stored as null, so the list always holds count entries in order.
     */
    public ArrayList readOptionalLongs(int count) throws EOFException {
        boolean[] present;
        if (readByte() != 0) {
            present = new boolean[count];
            for (int i = 0; i < count; i++) {
                present[i] = true;
            }
        } else {
            present = readBits(count);
        }
        ArrayList result = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            result.add(present[i] ? readLongLe(4) : null);
        }
        return result;
    }

    /**
     * Kind-independent single-byte read used by readVarint and readUnsignedLong; failure goes
     * through throwDamagedTable.
     */
    public int readUnsignedByte() {
        if (bytesLeft() < 1) {
            DocumentHelpers.throwDamagedTable();
            throw null;
        }
        byte[] bArr = this.data;
        int i = this.position;
        this.position = i + 1;
        return bArr[i] & 255;
    }

    public void skipLong(long n) throws EOFException {
        if (n < 0 || n > bytesUnread()) {
            throw new EOFException("Truncated 7z property");
        }
        // n was checked against bytesUnread above, so the int cast keeps its value.
        this.position += (int) n;
    }

    /**
     * Decodes a base-128 varint, low seven bits first, where bit 7 of each byte marks that another
     * follows; e.g. 0xAC 0x02 gives 0x2C + (2 << 7) = 300.
     */
    public long readVarint() {
        long value = 0;
        for (int i = 0; i < 10; i++) {
            int b = readUnsignedByte();
            // The tenth byte lands at bit 63, so only 0 or 1 fit in a long.
            if (i == 9 && b > 1) {
                DocumentHelpers.throwDamagedTable();
                throw null;
            }
            value |= (long) (b & 127) << (i * 7);
            if (b < 128) {
                return value;
            }
        }
        DocumentHelpers.throwDamagedTable();
        throw null;
    }

    /**
     * Same decoding as readVarint, but bytes come through readByte, so the end check and exception
     * follow kind, and an oversized value raises IllegalArgumentException.
     */
    public long readProtoVarint() {
        long value = 0;
        for (int i = 0; i < 10; i++) {
            int b = readByte();
            if (i == 9 && b > 1) {
                throw new IllegalArgumentException("Invalid protobuf integer.");
            }
            value |= (long) (b & 127) << (i * 7);
            if (b < 128) {
                return value;
            }
        }
        throw new IllegalStateException("Invalid protobuf integer.");
    }

    /**
     * Scans to the next zero byte, refusing strings longer than 4096 bytes, decodes the bytes
     * before it with DjvuDecoder.decodeUtf8, and leaves the cursor just past the terminator; data
     * ending first gives requireValid a false condition.
     */
    public String readNullTerminated() {
        int start = this.position;
        while (this.position < this.data.length && this.data[this.position] != 0) {
            if (this.position - start >= 4096) {
                throw new DjvuException(ErrorKind.Limit, "component string length limit");
            }
            this.position++;
        }
        DjvuDecoder.requireValid("unterminated component string", this.position < this.data.length);
        // The post-increment passes the string length and then steps over the zero byte.
        String u8 = DjvuDecoder.decodeUtf8(this.data, start, this.position++ - start);
        return u8;
    }

    public void requireAvailable(int count) {

        // Comparing against length - position instead of adding count to position keeps the test
        // from overflowing.
        if (!(count >= 0) || count > this.data.length - this.position) {
            throw new DjvuException(ErrorKind.Invalid, "short DjVu metadata");
        }
    }

    /**
     * Returns the same value as bytesUnread and bytesRemaining; each format's methods call one of
     * them.
     */
    public int bytesLeft() {
        return this.data.length - this.position;
    }

    /**
     * The value comes from ByteUtils.r at the cursor, and the cursor then moves two bytes; this
     * method does no bounds check of its own.
     */
    public int readUInt16() {
        int r2 = ByteUtils.r(this.position, this.data);
        this.position += 2;
        return r2;
    }

    public int bytesUnread() {
        return this.data.length - this.position;
    }

    public int bytesRemaining() {
        return data.length - position;
    }

    /**
     * Big-endian, high byte first, e.g. 0x01 0x02 0x03 gives 0x010203; Java evaluates the three
     * reads left to right, which keeps that order.
     */
    public int readUInt24() {
        return (readByte() << 16) | (readByte() << 8) | readByte();
    }

    /**
     * Reads count RGB triples into opaque ARGB ints, e.g. 0xFF 0x80 0x00 becomes 0xFFFF8000; more
     * than 256 entries are refused.
     */
    public int[] readColorTable(int count) {
        if (count * 3 > 256 * 3) {
            throw new IllegalArgumentException("bad color table");
        }
        int[] colors = new int[count];
        for (int i = 0; i < count; i++) {
            int red = readRawByte();
            int green = readRawByte();
            int blue = readRawByte();
            int color = 0xFF000000 | (red << 16) | (green << 8) | blue;
            colors[i] = color;
        }
        return colors;
    }

    /**
     * Little-endian, low byte first: 0x34 0x12 gives 0x1234.
     */
    public int readUInt16Le() {
        return readRawByte() | (readRawByte() << 8);
    }

    /**
     * Returns length bytes from the cursor and advances, reporting truncation as a GIF error
     * whatever the kind.
     */
    public byte[] readSlice(int length) {
        int idx;

        if (length < 0 || (idx = this.position) + length > this.data.length) {
            throw new IllegalArgumentException("truncated gif");
        }
        this.position = idx + length;
        return ld.m_2.q0(this.data, idx, idx + length);
    }

    /**
     * Only kind 7 checks the end itself; other kinds index the array directly, so reading past the
     * end surfaces as ArrayIndexOutOfBoundsException.
     */
    public int readRawByte() {
        byte b;
        switch (this.kind) {
            case 7: {
                int idx = this.position;
                if (idx >= this.data.length) {
                    throw new IllegalArgumentException("truncated gif");
                }
                this.position = idx + 1;
                b = this.data[idx];
                break;
            }
            default: {
                int idx = this.position++;
                b = this.data[idx];
                break;
            }
        }
        return b & 0xFF;
    }

    /**
     * Joins sub-blocks, each a length byte followed by that many bytes, until a zero length,
     * capping the total at 16 MiB. With hugeOk, running out of data also ends the loop, and a
     * block longer than what remains is cut to the remaining bytes instead of failing.
     */
    public byte[] readSubBlocks(boolean hugeOk) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (true) {
            if (hugeOk && this.position >= this.data.length) {
                break;
            }
            int size = readRawByte();
            if (size == 0) {
                break;
            }

            // Checked before the slice is read, so a block that would pass the cap is refused
            // rather than appended.
            long projected = out.size() + size;
            if (projected > 16777216) {
                throw new IllegalArgumentException("gif data too large");
            }

            if (hugeOk && size > this.data.length - this.position) {
                // take what's left
                byte[] r = readSlice(this.data.length - this.position);
                out.write(r);
                break;
            }
            byte[] r = readSlice(size);
            out.write(r);
        }
        return out.toByteArray();
    }

    /**
     * Same base-128 layout as readVarint, but checks the end for each byte and throws
     * ConfigException; a tenth byte lands at bit 63, so only its lowest bit reaches the result.
     */
    public long readVarint10() throws ConfigException {
        long result = 0;
        for (int i = 0; i < 10; i++) {
            if (this.position >= this.data.length) {
                throw new ConfigException("Truncated variable-length integer");
            }
            int b = this.data[this.position++] & 255;
            result |= (long) (b & 127) << (i * 7);
            if ((b & 128) == 0) {
                return result;
            }
        }
        throw new ConfigException("Variable-length integer exceeds 10 bytes");
    }

    /**
     * At most nine bytes of seven bits, so up to 63 bits; a missing byte, or a ninth byte with bit
     * 7 set, throws RarFormatException.
     */
    public long readVarint9() {
        long value = 0;
        for (int i = 0; i < 9; i++) {
            int idx = this.position;
            if (idx >= this.data.length) {
                throw new RarFormatException();
            }
            this.position = idx + 1;
            byte b = this.data[idx];
            value |= (long) (b & 127) << (i * 7);
            if ((b & 128) == 0) {
                return value;
            }
        }
        throw new RarFormatException();
    }

    /**
     * Accepts the varint only if it fits a non-negative int: 2147483647 passes, 2147483648 fails,
     * and a value with bit 63 set reads as negative and fails too.
     */
    public int readLength() {
        long length = readProtoVarint();
        if (0 > length || length >= 2147483648L) {
            throw new IllegalArgumentException("Invalid iWork length.");
        }
        return (int) length;
    }

    /**
     * Refuses a value above 16777216 before advancing, so a rejected size leaves the cursor where
     * it was.
     */
    public int readSize() {
        long j = ByteUtils.s(this.position, this.data);
        if (j > 16777216L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.position += 4;
        return (int) j;
    }

    /**
     * The single top-level element must end exactly at the array's end, so trailing bytes after it
     * fail.
     */
    public DerNode parseTree() {
        DerNode derNode = parseTlv(0, this.data.length, 0);
        if (derNode.end == this.data.length) {
            return derNode;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Parses one tag-length-value element at offset that must end by maxEnd, recursing into
     * constructed elements; it stops on thread interruption, refuses nesting depth 48 or more, and
     * allows at most 100000 elements per reader.
     */
    public DerNode parseTlv(int offset, int maxEnd, int depth) {
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException();
        }
        // position serves as a counter of parsed nodes here
        if (!(depth < 48)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!(++this.position <= 100000)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!(offset + 2 <= maxEnd)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            int d = this.data[offset] & 255;
            if (d == 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // Low five bits all set would mean a multi-byte tag number, which is refused.
            if (!(((this.data[offset] & 255) & 31) != 31)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int offset2 = offset + 1;

            int firstLen = this.data[offset2] & 255;
            boolean indefinite = firstLen == 128;
            // Length byte 0x80 is the indefinite form, allowed only when bit 5 of the tag marks a
            // constructed element.
            if (!(!indefinite || ((this.data[offset] & 255) & 32) != 0)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            boolean lenIsDefiniteShort = firstLen < 128;
            long valueLen = lenIsDefiniteShort ? firstLen : 0L;
            ++offset2;
            // Long form: the low seven bits give 1 to 4 big-endian length bytes; e.g. 0x82 0x01
            // 0x00 gives a length of 256.
            if (firstLen > 128) {
                int valueLenBytes = firstLen & 127;
                if (!(!(1 > valueLenBytes || valueLenBytes >= 5 || offset2 + valueLenBytes > maxEnd))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                for (int i2 = 0; i2 < valueLenBytes; i2++) {
                    valueLen = (valueLen << 8) | (this.data[offset2] & 255);
                    offset2++;
                }
            }

            // The length must fit between the end of the header and maxEnd; indefinite elements
            // keep valueLen 0 here and are bounded by maxEnd instead.
            if (!(valueLen <= ((long) maxEnd - offset2))) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            int valueOffset = offset2;
            int end = indefinite ? maxEnd : (int) (offset2 + valueLen);
            int tag = this.data[offset] & 255;
            // Tags below 64 get checks: the listed values are refused, tag 2 must be non-empty
            // with no redundant leading byte, tag 1 must be one byte, tag 5 empty, and tag 3 must
            // start with a byte from 0 to 7.
            if (tag < 64) {
                if (ld.m_2.n1(new Integer[] {16, 17, 33, 34, 35, 37, 38}).contains(tag)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                if (tag == 2) {
                    // E.g. first bytes 00 7F or FF 80 carry a redundant leading byte and are
                    // refused.
                    if (!(valueLen > 0) || (valueLen > 1 && (
                        ((this.data[valueOffset] & 255) == 0 && (this.data[valueOffset + 1] & 255) < 128) ||
                            ((this.data[valueOffset] & 255) == 255 && (this.data[valueOffset + 1] & 255) >= 128)))) {

                            throw new IllegalArgumentException("Failed requirement.");
                    }
                }

                if (tag != 5 || valueLen == 0L) {

                    if (tag == 1 && valueLen != 1L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    if (tag == 3) {
                        if (!(valueLen > 0 && (((int)this.data[valueOffset] & 255) >= 0 && ((int)this.data[valueOffset] & 255) < 8))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                } else {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }

            ArrayList<DerNode> children = new ArrayList<>();
            // Bit 5 clear means a primitive element, returned with an empty child list.
            if ((((int)this.data[offset] & 255) & 32) == 0) {
                return new DerNode(this.data, tag, offset, offset2, end, end, children);
            }
            int cursor = offset2;
            while (cursor < end) {
                // Two zero bytes close an indefinite element: its content stops before them and
                // its end follows them.
                if (indefinite && cursor + 2 <= maxEnd && this.data[cursor] == 0 && this.data[cursor + 1] == 0) {
                    return new DerNode(this.data, tag, offset, offset2, cursor, cursor + 2, children);
                }
                DerNode child = parseTlv(cursor, end, depth + 1);
                children.add(child);
                cursor = child.end;
            }

            // Reaching here means an indefinite element had no closing zeros before maxEnd, or a
            // definite one was not filled exactly by its children.
            if (indefinite || cursor != end) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            return new DerNode(this.data, tag, offset, offset2, end, end, children);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
