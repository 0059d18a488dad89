/*
 * Reads little-endian integers, GUIDs, IDs and length-prefixed UTF-16LE strings from the window
 * [pos, end) of a byte array, moving the shared pos cursor forward on every read. Reads go through
 * readByte or slice. Both check remaining() first and throw a structure error rather than read
 * past end. slice hands out a child reader over the next n bytes and moves the parent past them,
 * so nested records can be parsed on their own.
 */
package app.onenote;

import charsets.CharsetDecoding;
import app.coroutine.jobs.HashUtil;
import docx.model.ShapeHelpers;
import text.grapheme.ErrorAction;

public final class ByteReader {
    public final byte[] bytes;
    public final int end;
    public int pos;

    // Default-argument form: with (mask & 2) set the reader starts at 0, otherwise at 48.
    public ByteReader(int i, byte[] bArr) {
        this(bArr, (i & 2) != 0 ? 0 : 48, bArr.length);
    }

    public ByteReader(byte[] bArr, int i, int i2) {
        le.k_2.g(bArr, "bytes");
        this.bytes = bArr;
        this.pos = i;
        this.end = i2;
        // The window must keep 0 <= pos <= end <= bytes.length, because remaining() and every read
        // depend on it.
        OneNoteChecks.checkStructure(i >= 0 && i2 >= i && i2 <= bArr.length);
    }

    /**
     * Writes the low i hex digits of j, most significant first. For example, toHex(4, 0x1A) gives
     * "001a", and bits above i*4 are dropped.
     */
    public static final String toHex(int i, long j) {
        StringBuilder sb = new StringBuilder();
        for (int i2 = i - 1; -1 < i2; i2 = ShapeHelpers.appendDigit("0123456789abcdef", (int) (15 & (j >>> (i2 * 4))), sb, i2, -1)) {
        }
        return sb.toString();
    }

    /**
     * The 4-byte unsigned value is read into a long, so values up to 0xFFFFFFFF are compared
     * against i before the int cast happens.
     */
    public final int readBoundedInt(int i) {
        long little = readLittleEndian(4);
        OneNoteChecks.checkLimit(little <= i);
        return (int) little;
    }

    public final byte[] readBytes(int i) {
        // Going through slice bounds-checks the length and advances pos past the returned bytes.
        ByteReader byteReaderSlice = slice(i);
        int i2 = byteReaderSlice.pos;
        int i3 = byteReaderSlice.end;
        return vd.l_2.c1(this.bytes, i2, i3);
    }

    public final int remaining() {
        return this.end - this.pos;
    }

    // The first three GUID groups are little-endian, the last two are stored big-endian.
    public final String readGuid() {
        long little = readLittleEndian(4);
        int little2 = (int) readLittleEndian(2);
        int little3 = (int) readLittleEndian(2);
        long little4 = readLittleEndian(2);
        // Swaps the two bytes of the fourth group so it prints in stored order: stored bytes 0x12,
        // 0x34 read as 0x3412 and come out as "1234".
        long j = (255 & little4) << 8;
        long j2 = (little4 >>> 8) | j;
        long j3 = 0;
        // The last six bytes are accumulated big-endian into 48 bits, which give the 12-digit
        // final group.
        for (int i = 0; i < 6; i++) {
            j3 = (j3 << 8) | readByte();
        }
        String hex = toHex(8, little);
        String hex2 = toHex(4, little2);
        String hex3 = toHex(4, little3);
        String hex4 = toHex(4, j2);
        String hex5 = toHex(12, j3);
        return HashUtil.endJoin(HashUtil.beginJoin(hex, "-", hex2, "-", hex3), "-", hex4, "-", hex5);
    }

    public final OneId readId() {
        String guid = readGuid();
        // The 4-byte number follows the GUID in the stream, so the GUID must be read first.
        return new OneId(readLittleEndian(4), guid);
    }

    public final String readString() {
        int boundedInt = readBoundedInt(4096);
        // The length counts UTF-16 code units and is capped at 4096. Checking it against
        // remaining()/2 before doubling keeps the byte count inside the window; for example, 3
        // units read 6 bytes.
        OneNoteChecks.checkStructure(boundedInt <= remaining() / 2);
        byte[] bytes = readBytes(boundedInt * 2);
        // Malformed UTF-16 is replaced rather than raising an error.
        return CharsetDecoding.decode(bytes, "UTF-16LE", ErrorAction.Replace, 0, bytes.length);
    }

    public final ByteReader slice(int i) {
        OneNoteChecks.checkStructure(i >= 0 && i <= remaining());
        int i2 = this.pos;
        ByteReader byteReader = new ByteReader(this.bytes, i2, i2 + i);
        this.pos = i + this.pos;
        return byteReader;
    }

    public final int readByte() {
        OneNoteChecks.checkStructure(remaining() >= 1);
        byte[] bArr = this.bytes;
        int i = this.pos;
        this.pos = i + 1;
        return bArr[i] & 255;
    }

    public final long readLittleEndian(int i) {
        // Only widths of 1 to 8 bytes are allowed, so the result fits a long. Byte k is shifted
        // left by 8k bits, so the bytes 0x01, 0x02 yield 0x0201.
        OneNoteChecks.checkStructure(1 <= i && i < 9 && remaining() >= i);
        long j = 0;
        for (int i2 = 0; i2 < i; i2++) {
            j |= (long) readByte() << (i2 * 8);
        }
        return j;
    }
}
