/*
 * Keeps a byte array and a cursor (`position`) and reads or writes fixed-width, variable-length
 * and length-prefixed values at that cursor. Readers advance the cursor as they consume bytes, and
 * writers advance it as they emit them. The `mode` value fixed at construction picks, inside
 * several switch-based methods, which bounds check, byte order and exception applies, so one
 * instance behaves the same way throughout. Some helpers build on others: readOptionalLongs uses
 * readBits and readLongN, readBitVector uses readBits and skipLong, and readCount uses readInt32,
 * readUVarint or readSevenZipNumber. parseNode validates nested tag-length-value elements and
 * reuses `position` as a node counter, so it should not be mixed with cursor reads on the same
 * instance.
 */
package app.viewer;

import app.docs.CommonUtils;
import app.document2.ByteBuilder;
import app.document2.CorruptRarException;
import app.document2.ParsedNode;
import app.rtf.BinaryHelper;
import app.rtf.HwpTextExtractor;
import app.shortcut.ActionBar;
import app.zip.DataReader;
import app.coroutine.jobs.HashUtil;
import djvu2.DjvuErrorKind;
import djvu2.DjvuException;
import djvu2.DjvuParser;
import errors.ParseException;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.CharacterCodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import model.MeshLoader;
import model.ModelLimitException;
import office.util.OfficeUtilsKt;
import text3.StringUtils2;
import vd.l_2;

public final class BinaryWriter implements DataReader {
    /**
     * Backing array. Mode 1 ensureCapacity and writeFrom can replace it with a larger copy, so an
     * array reference taken before a write may no longer be the live buffer afterwards.
     */
    public byte[] buffer;
    /**
     * Index of the next byte to read or write. Some readers increment it before indexing, so after
     * a failed read it can end up past the array's length.
     */
    public int position;
    /**
     * Fixed at construction and checked by every switch in this class. For example, readExact
     * throws ModelLimitException only in mode 15, and writeInt is big-endian only in mode 8.
     */
    public final int mode;

    /**
     * The char parameter only tells this overload apart from the others; the cursor starts at 0.
     */
    public BinaryWriter(byte[] bArr, int i, char c) {
        this.mode = i;
        this.buffer = bArr;
    }

    /**
     * Always uses mode 10, which makes readExact and readCount use failDamaged and the unsigned
     * varint path. Reading begins at offset i.
     */
    public BinaryWriter(int i, byte[] bArr) {
        this.mode = 10;
        Intrinsics.checkNotNullParameter(bArr, "b");
        this.buffer = bArr;
        this.position = i;
    }

    public BinaryWriter(byte[] bArr, int i, int i2) {
        this.mode = i2;
        this.buffer = bArr;
        this.position = i;
    }

    /**
     * Starts with 1024 bytes in mode 6. writeFrom then grows the array as data is appended.
     */
    public BinaryWriter() {
        this.buffer = new byte[1024];
        this.mode = 6;
    }

    /**
     * In mode 13 the new array of size i is read or written from offset 0. In any other mode the
     * cursor starts at i, which is the end of the array, so bytesAvailable is 0 until seek moves
     * it.
     */
    public BinaryWriter(int i, int i4) {
        this.mode = i4;
        switch (i4) {
            case 13:
                this.buffer = new byte[i];
                return;
            default:
                this.position = i;
                this.buffer = new byte[i];
                return;
        }
    }

    /**
     * Mode 9 and mode 19 start at offset 0; every other mode starts at offset 22.
     */
    public BinaryWriter(byte[] bArr, int i, byte b) {
        this.mode = i;
        switch (i) {
            case 9:
                this.buffer = bArr;
                this.position = 0;
                return;
            case 19:
                Intrinsics.checkNotNullParameter(bArr, "source");
                this.buffer = bArr;
                return;
            default:
                this.buffer = bArr;
                this.position = 22;
                return;
        }
    }

    /**
     * Assigns no buffer, so every method that touches `buffer` throws NullPointerException until
     * the public field is set.
     */
    public BinaryWriter(byte b, int i) {
        this.mode = i;
    }

    /**
     * Position is left unchanged; only the target offset i is given.
     */
    public final void writeBytesAt(int i, byte[] bArr) {
        l_2.Y0(i, 0, 0, 12, bArr, this.buffer);
    }

    /**
     * A negative count or one that runs past the end throws before the cursor moves. With 10 bytes
     * and position 8, readBytes(2) succeeds and readBytes(3) throws.
     */
    public final byte[] readBytes(int i) {
        if (i >= 0) {
            int i2 = this.position;
            byte[] bArr = this.buffer;
            if (i2 + i <= bArr.length) {
                byte[] bArrCopyOfRange = l_2.c1(bArr, i2, i2 + i);
                this.position += i;
                return bArrCopyOfRange;
            }
        }
        throw new IllegalArgumentException("truncated gif");
    }

    /**
     * Each entry takes three bytes. Java evaluates the operands left to right, so the first byte
     * lands in bits 16–23 and 0xFF fills the top byte: bytes 12 34 56 give 0xFF123456. More than
     * 256 entries are rejected because 3 × 256 = 768. Reads are unchecked, so a short buffer fails
     * with ArrayIndexOutOfBoundsException.
     */
    public final int[] readColorTable(int i) {
        if (i * 3 > 768) {
            throw new IllegalArgumentException("bad color table");
        }
        int[] iArr = new int[i];
        for (int i2 = 0; i2 < i; i2++) {
            iArr[i2] = (readUnsignedByte() << 16) | 0xff000000 | (readUnsignedByte() << 8) | readUnsignedByte();
        }
        return iArr;
    }

    /**
     * Unlike writeByteArray this makes no capacity check, so the caller must already have room for
     * bArr.length bytes at the cursor.
     */
    public final void writeBytes(byte[] bArr) {
        byte[] bArr2 = this.buffer;
        l_2.Y0(this.position, 0, 0, 12, bArr, bArr2);
        this.position += bArr.length;
    }

    /**
     * Only the low 8 bits are stored, and there is no capacity check.
     */
    public final void writeByte(int i) {
        byte[] bArr = this.buffer;
        int i4 = this.position;
        this.position = i4 + 1;
        bArr[i4] = (byte) i;
    }

    /**
     * Both branches write big-endian at absolute offset i and leave the cursor alone. In mode 4
     * the two 16-bit halves give the same bytes as the default branch, so 0x01020304 becomes 01 02
     * 03 04 either way.
     */
    public final void writeIntAt(int i, int i2) {
        switch (this.mode) {
            case 4:
                writeShortAt(i, i2 >>> 16);
                writeShortAt(i + 2, i2);
                return;
            default:
                byte[] bArr = this.buffer;
                bArr[i] = (byte) (i2 >> 24);
                bArr[i + 1] = (byte) (i2 >> 16);
                bArr[i + 2] = (byte) (i2 >> 8);
                bArr[i + 3] = (byte) i2;
                return;
        }
    }

    /**
     * Stores the low 16 bits most significant byte first, at an absolute offset.
     */
    public final void writeShortAt(int i, int i2) {
        byte[] bArr = this.buffer;
        bArr[i] = (byte) (i2 >>> 8);
        bArr[i + 1] = (byte) i2;
    }

    /**
     * The 4-byte big-endian prefix counts UTF-8 bytes, not chars. For example, "é" is written as
     * 00 00 00 02 followed by its two bytes.
     */
    public final void writeUtf8String(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        byte[] bArrEncodeUtf8 = StringUtils2.encodeUtf8(str);
        writeIntBe(bArrEncodeUtf8.length);
        writeByteArray(bArrEncodeUtf8);
    }

    /**
     * The three branches consume bytes the same way and differ only in the exception raised for a
     * negative or oversized count.
     */
    public final byte[] readExact(int i) {
        switch (this.mode) {
            case 10:
                if (i < 0 || i > bytesAvailable()) {
                    OfficeUtilsKt.failDamaged();
                    // failDamaged is expected to throw; `throw null` only ends the branch for the
                    // compiler and would raise NullPointerException if that call ever returned.
                    throw null;
                }
                byte[] bArr = this.buffer;
                int i2 = this.position;
                byte[] bArrCopyOfRange = l_2.c1(bArr, i2, i2 + i);
                this.position += i;
                return bArrCopyOfRange;
            case 15:
                if (i < 0 || i > remaining()) {
                    throw new ModelLimitException("Truncated GLB.", 0);
                }
                byte[] bArr2 = this.buffer;
                int i4 = this.position;
                byte[] bArrCopyOfRange2 = l_2.c1(bArr2, i4, i4 + i);
                this.position += i;
                return bArrCopyOfRange2;
            default:
                if (i < 0 || i > bytesAvailable()) {
                    throw new IllegalArgumentException("Truncated iWork data.");
                }
                byte[] bArr3 = this.buffer;
                int i5 = this.position;
                byte[] bArrCopyOfRange3 = l_2.c1(bArr3, i5, i5 + i);
                this.position += i;
                return bArrCopyOfRange3;
        }
    }

    /**
     * Advances the cursor by i and returns the old position. readIntLe and readInto then read at
     * that returned offset.
     */
    public final int reserve(int i) {
        if (i > bytesAvailable()) {
            throw new IndexOutOfBoundsException();
        }
        int i2 = this.position;
        this.position = i + i2;
        return i2;
    }

    /**
     * Mode 0 reports truncation with ViewerException and every other mode with EOFException.
     * readLongN, and through it readOptionalLongs, inherit this choice.
     */
    public final byte[] readByteArray(int i) throws EOFException {
        switch (this.mode) {
            case 0:
                if (i < 0 || i > remainingBytes()) {
                    throw new ViewerException();
                }
                byte[] bArr = this.buffer;
                int i2 = this.position;
                byte[] bArrCopyOfRange = l_2.c1(bArr, i2, i2 + i);
                this.position += i;
                return bArrCopyOfRange;
            default:
                if (i < 0 || i > remaining()) {
                    throw new EOFException("Truncated 7z property");
                }
                byte[] bArr2 = this.buffer;
                int i4 = this.position;
                byte[] bArrCopyOfRange2 = l_2.c1(bArr2, i4, i4 + i);
                this.position += i;
                return bArrCopyOfRange2;
        }
    }

    public final void writeByteArray(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "value");
        // In mode 1 this grows the buffer up to 64 MiB. In other modes it only checks the space
        // left and throws DjvuException when it is too short.
        ensureCapacity(bArr.length);
        byte[] bArr2 = this.buffer;
        l_2.Y0(this.position, 0, 0, 12, bArr, bArr2);
        this.position += bArr.length;
    }

    /**
     * Uses the raw bits, so NaN payloads are kept. The byte order follows writeInt: big-endian in
     * mode 8, little-endian otherwise.
     */
    public final void writeFloat(float f) {
        writeInt(Float.floatToRawIntBits(f));
    }

    /**
     * Absolute read that never moves the cursor, and it is bounds-checked unlike readUnsignedByte.
     */
    public final int byteAt(int i) {
        byte[] bArr = this.buffer;
        if (i < 0 || i >= bArr.length) {
            throw new IndexOutOfBoundsException(HashUtil.formatRangeMessage(i, bArr.length, "index ", ", size "));
        }
        return bArr[i] & 255;
    }

    /**
     * Reads 7 bits per byte, lowest group first, and stops at the first byte below 128. For
     * example, AC 02 gives 44 + (2 << 7) = 300. The tenth byte may only be 0 or 1, because 9 × 7 =
     * 63 bits leaves room for just one more bit.
     */
    public final long readUVarint() {
        long j = 0;
        for (int i = 0; i < 10; i++) {
            int iReadUnsignedByteChecked = readUnsignedByteChecked();
            if (i == 9 && iReadUnsignedByteChecked > 1) {
                OfficeUtilsKt.failDamaged();
                throw null;
            }
            j |= ((long) (iReadUnsignedByteChecked & 127)) << (i * 7);
            if (iReadUnsignedByteChecked < 128) {
                return j;
            }
        }
        OfficeUtilsKt.failDamaged();
        throw null;
    }

    /**
     * Accepts 0 through 4096 inclusive. The byte order comes from readInt32 and so depends on the
     * mode.
     */
    public final int readBoundedInt() {
        int i4 = readInt32();
        if (i4 < 0 || i4 >= 4097) {
            throw new ViewerException();
        }
        return i4;
    }

    /**
     * Unchecked. The cursor is incremented before indexing, so reading past the end throws and
     * still leaves the cursor advanced.
     */
    public final int readUnsignedByte() {
        byte[] bArr = this.buffer;
        int i = this.position;
        this.position = i + 1;
        return bArr[i] & 255;
    }

    /**
     * Modes 11, 12, 17 and 20 each check for the end in their own way and raise a different
     * exception. Every other mode delegates to BinaryHelper.
     */
    public final int readByte() {
        try {
            int i = this.mode;
            boolean z = true;
            switch (i) {
                case 11:
                    if (this.position >= this.buffer.length) {
                        z = false;
                    }
                    // The condition is false exactly when no byte is left, so requireCondition
                    // gets the failing case.
                    DjvuParser.requireCondition("truncated directory field", z);
                    byte[] bArr = this.buffer;
                    int i2 = this.position;
                    this.position = i2 + 1;
                    return bArr[i2] & 255;
                case 12:
                    // Mode 12 reaches the default branch of ensureCapacity, so this acts as a
                    // one-byte bounds check rather than growing the buffer.
                    ensureCapacity(1);
                    byte[] bArr2 = this.buffer;
                    int i4 = this.position;
                    this.position = i4 + 1;
                    return bArr2[i4] & 255;
                case 17:
                    int i5 = this.position;
                    byte[] bArr3 = this.buffer;
                    if (i5 == bArr3.length) {
                        throw new EOFException("Truncated 7z header");
                    }
                    this.position = i5 + 1;
                    return bArr3[i5] & 255;
                case 20:
                    if (this.buffer.length - this.position <= 0) {
                        throw new IllegalArgumentException("Truncated iWork data.");
                    }
                    byte[] bArr4 = this.buffer;
                    int i6 = this.position;
                    this.position = i6 + 1;
                    return bArr4[i6] & 255;
                default:
                    int iReadUnsignedByteAt = BinaryHelper.readUnsignedByteAt(this.position, this.buffer);
                    // The cursor advances only after the helper returns, so a failed helper read
                    // leaves it where it was.
                    this.position++;
                    return iReadUnsignedByteAt;
            }
        } catch (Throwable th) {
            // Rethrows every throwable unchanged, including the checked EOFException from mode 17,
            // without a throws clause.
            throw sneakyThrow(th);
        }
    }

    public final boolean isEof() {
        return this.position >= this.buffer.length;
    }

    public final int bytesAvailable() {
        // Becomes negative if the cursor has been pushed past the end.
        return this.buffer.length - this.position;
    }

    /**
     * Throws through failDamaged when nothing is left, before the cursor moves.
     */
    public final int readUnsignedByteChecked() {
        if (bytesAvailable() < 1) {
            OfficeUtilsKt.failDamaged();
            throw null;
        }
        byte[] bArr = this.buffer;
        int i = this.position;
        this.position = i + 1;
        return bArr[i] & 255;
    }

    /**
     * Mode 0 assembles big-endian and any other mode little-endian. Bytes 01 02 03 04 give
     * 0x01020304 in mode 0 and 0x04030201 otherwise.
     */
    public final int readInt32() {
        switch (this.mode) {
            case 0:
                if (remainingBytes() < 4) {
                    throw new ViewerException();
                }
                int unsignedByte = 0;
                for (int i = 0; i < 4; i++) {
                    byte[] bArr = this.buffer;
                    int i2 = this.position;
                    this.position = i2 + 1;
                    unsignedByte = (unsignedByte << 8) | (bArr[i2] & 255);
                }
                return unsignedByte;
            default:
                if (remaining() < 4) {
                    throw new ModelLimitException("Truncated GLB.", 0);
                }
                byte[] bArr2 = this.buffer;
                Intrinsics.checkNotNullParameter(bArr2, "bytes");
                int i4 = this.position;
                // The top byte is not masked because shifting it left by 24 discards its
                // sign-extension bits.
                int unsignedByte2 = (bArr2[i4] & 255) | ((bArr2[i4 + 1] & 255) << 8) | ((bArr2[i4 + 2] & 255) << 16) | (bArr2[i4 + 3] << 24);
                this.position += 4;
                return unsignedByte2;
        }
    }

    /**
     * Ensures 4 bytes of room first. It then emits bytes starting at shift 24 and stepping down by
     * 8 until the shift equals ActionBar.progressionLast's result, so the most significant byte
     * goes first.
     */
    public final void writeIntBe(int i) {
        ensureCapacity(4);
        int i2 = 24;
        int iProgressionLast = ActionBar.progressionLast(24, 0, -8);
        if (iProgressionLast <= 24) {
            while (true) {
                byte[] bArr = this.buffer;
                int i4 = this.position;
                this.position = i4 + 1;
                bArr[i4] = (byte) (i >>> i2);
                if (i2 == iProgressionLast) {
                    return;
                }
                i2 -= 8;
            }
        }
    }

    /**
     * Uses the same 7-bit groups as readUVarint but allows at most 9 bytes, which is 63 bits.
     * Truncation and a ninth byte that still has its continuation bit set both throw
     * CorruptRarException.
     */
    public final long readVarLong9() {
        long j = 0;
        for (int i = 0; i < 9; i++) {
            int i2 = this.position;
            byte[] bArr = this.buffer;
            if (i2 >= bArr.length) {
                throw new CorruptRarException();
            }
            this.position = i2 + 1;
            byte b = bArr[i2];
            j |= ((long) (b & Byte.MAX_VALUE)) << (i * 7);
            if ((b & 128) == 0) {
                return j;
            }
        }
        throw new CorruptRarException();
    }

    /**
     * The meaning of i depends on the mode. In mode 0 it is the size of one element, and the count
     * may not exceed remainingBytes() / i + 1; with 10 bytes left and i = 4 that allows at most 3.
     * In every other mode i is the largest count allowed.
     */
    public final int readCount(int i) {
        try {
            switch (this.mode) {
                case 0:
                    int i2 = readInt32();
                    // Because of the division, i must not be zero here.
                    if (i2 < 0 || i2 > (remainingBytes() / i) + 1) {
                        throw new ViewerException();
                    }
                    return i2;
                case 10:
                    long jReadUVarint = readUVarint();
                    OfficeUtilsKt.require(0 <= jReadUVarint && jReadUVarint <= ((long) i));
                    return (int) jReadUVarint;
                default:
                    long jReadSevenZipNumber = readSevenZipNumber();
                    if (jReadSevenZipNumber > i) {
                        throw new IOException("7z header count exceeds the limit");
                    }
                    return (int) jReadSevenZipNumber;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Same value as bytesAvailable; mode 0 readers use this one.
     */
    public final int remainingBytes() {
        return this.buffer.length - this.position;
    }

    /**
     * Both branches compute length minus position; modes 15 and other modes (including 7z reads)
     * call this one.
     */
    public final int remaining() {
        int length;
        int i;
        switch (this.mode) {
            case 15:
                length = this.buffer.length;
                i = this.position;
                break;
            default:
                length = this.buffer.length;
                i = this.position;
                break;
        }
        return length - i;
    }

    /**
     * Every mode rejects negative counts and counts past the end before moving the cursor; only
     * the exception type differs.
     */
    public final void skipBytes(int i) {
        switch (this.mode) {
            case 5:
                if (i < 0 || this.position + i > this.buffer.length) {
                    throw new IllegalArgumentException("truncated gif");
                }
                this.position += i;
                return;
            case 9:
                if (i < 0 || i > this.buffer.length - this.position) {
                    throw new CorruptRarException();
                }
                this.position += i;
                return;
            default:
                if (i < 0 || i > this.buffer.length - this.position) {
                    throw new IllegalArgumentException("Truncated Hangul 3 structure");
                }
                this.position += i;
                return;
        }
    }

    /**
     * A nonzero first byte means every one of the i entries is present; otherwise a bit vector
     * lists which ones are. Each present entry is a 4-byte little-endian value from readLongN, and
     * absent entries become null, so the list always has i elements.
     */
    public final ArrayList readOptionalLongs(int i) throws EOFException {
        boolean[] zArrReadBits;
        if (readByte() != 0) {
            zArrReadBits = new boolean[i];
            for (int i2 = 0; i2 < i; i2++) {
                zArrReadBits[i2] = true;
            }
        } else {
            zArrReadBits = readBits(i);
        }
        ArrayList arrayList = new ArrayList(i);
        for (int i4 = 0; i4 < i; i4++) {
            arrayList.add(zArrReadBits[i4] ? Long.valueOf(readLongN(4)) : null);
        }
        return arrayList;
    }

    /**
     * Accepts 0 through 2^31 − 1, so the cast to int never overflows.
     */
    public final int readIWorkLength() {
        long jReadProtoVarint = readProtoVarint();
        if (0 > jReadProtoVarint || jReadProtoVarint >= 2147483648L) {
            throw new IllegalArgumentException("Invalid iWork length.");
        }
        return (int) jReadProtoVarint;
    }

    /**
     * Reads two bytes big-endian at an absolute offset. The short cast keeps the sign, so FF FE
     * gives −2.
     */
    public final short readShortAt(int i) {
        return (short) ((byteAt(i) << 8) | byteAt(i + 1));
    }

    public final int readShortBigEndian() {
        byte[] table = BinaryHelper.table;
        byte[] bArr = this.buffer;
        int i = this.position;
        // The byte order is whatever HwpTextExtractor.readUInt16 uses; the cursor moves by 2 after
        // it returns.
        int uInt16 = HwpTextExtractor.readUInt16(i, bArr);
        this.position = i + 2;
        return uInt16;
    }

    /**
     * Operands are evaluated left to right, so the first byte is the low one: 34 12 gives 0x1234.
     */
    public final int readUnsignedShortLe() {
        return readUnsignedByte() | (readUnsignedByte() << 8);
    }

    /**
     * Combines the i bytes little-endian, after readByteArray has checked the length in its
     * mode-specific way.
     */
    public final long readLongN(int i) throws EOFException {
        byte[] bArrReadByteArray = readByteArray(i);
        long j = 0;
        for (int i2 = 0; i2 < i; i2++) {
            j |= ((long) (bArrReadByteArray[i2] & 255)) << (i2 * 8);
        }
        return j;
    }

    /**
     * Allows up to 10 bytes. On the tenth byte only the lowest bit survives the shift by 63, since
     * Java drops the higher bits.
     */
    public final long readVarLong() throws ParseException {
        long j = 0;
        for (int i = 0; i < 10; i++) {
            int i2 = this.position;
            byte[] bArr = this.buffer;
            if (i2 >= bArr.length) {
                throw new ParseException("Truncated variable-length integer");
            }
            this.position = i2 + 1;
            byte b = bArr[i2];
            j |= ((long) (b & Byte.MAX_VALUE)) << (i * 7);
            if ((b & 128) == 0) {
                return j;
            }
        }
        throw new ParseException("Variable-length integer exceeds 10 bytes");
    }

    /**
     * Reads blocks that each start with a length byte, until a zero length. The total may not
     * exceed 16 MiB. When z is true, running out of input ends the loop and a final short block is
     * kept as far as it goes. When z is false, a short block makes readBytes throw.
     */
    public final byte[] readSubBlocks(boolean z) {
        ByteBuilder byteBuilder = new ByteBuilder();
        while (true) {
            if (z && isEof()) {
                break;
            }
            int iReadUnsignedByte = readUnsignedByte();
            if (iReadUnsignedByte == 0) {
                break;
            }
            // The size check uses the declared block length, even in the lenient case where fewer
            // bytes are actually taken.
            int i = byteBuilder.length + iReadUnsignedByte;
            if (i > 16777216) {
                throw new IllegalArgumentException("gif data too large");
            }
            if (z && iReadUnsignedByte > this.buffer.length - this.position) {
                byteBuilder.writeBytes(readBytes(this.buffer.length - this.position));
                break;
            }
            byteBuilder.writeBytes(readBytes(iReadUnsignedByte));
        }
        return byteBuilder.toByteArray();
    }

    /**
     * In mode 1 the new size is the larger of double the length and the amount needed, capped at
     * 64 MiB. With length 1000, position 900 and i = 300, the array grows to 2000. The overflow
     * check adds in long so that a large i cannot wrap around.
     */
    public final void ensureCapacity(int i) {
        switch (this.mode) {
            case 1:
                if (((long) this.position) + i > 67108864) {
                    throw new SheetException();
                }
                int i2 = this.position + i;
                byte[] bArr = this.buffer;
                if (i2 > bArr.length) {
                    byte[] bArrCopyOf = Arrays.copyOf(bArr, Math.min(67108864, Math.max(bArr.length * 2, i2)));
                    Intrinsics.checkNotNullExpressionValue(bArrCopyOf, "copyOf(...)");
                    this.buffer = bArrCopyOf;
                }
                return;
            default:
                if (i < 0 || i > this.buffer.length - this.position) {
                    throw new DjvuException(DjvuErrorKind.Invalid, "short DjVu metadata");
                }
                return;
        }
    }

    /**
     * Each block is skipped with skipBytes, so the mode decides which exception a short block
     * raises.
     */
    public final void skipSubBlocks() {
        while (true) {
            int iReadUnsignedByte = readUnsignedByte();
            if (iReadUnsignedByte == 0) {
                return;
            } else {
                skipBytes(iReadUnsignedByte);
            }
        }
    }

    /**
     * Values above 16 MiB are rejected before the cursor moves.
     */
    public final int readIntChecked() {
        byte[] bArr = BinaryHelper.table;
        long uInt32 = HwpTextExtractor.readUInt32(this.position, this.buffer);
        if (uInt32 > 16777216) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.position += 4;
        return (int) uInt32;
    }

    /**
     * Scans up to a NUL byte and decodes the bytes before it as UTF-8. Up to 4096 non-NUL bytes
     * are accepted, and reaching the end without a NUL fails.
     */
    public final String readComponentString() {
        byte[] bArr = this.buffer;
        int i = this.position;
        int i2;
        while (true) {
            i2 = this.position;
            if (i2 >= bArr.length || bArr[i2] == 0) {
                break;
            }
            if (i2 - i >= 4096) {
                throw new DjvuException(DjvuErrorKind.Limit, "component string length limit");
            }
            this.position = i2 + 1;
        }
        DjvuParser.requireCondition("unterminated component string", i2 < bArr.length);
        // i4 is the index of the NUL; the post-increment moves the cursor past the terminator.
        int i4 = this.position++;
        try {
            return StringUtils2.decodeUtf8(i, i4, true, bArr);
        } catch (Exception e) {
            // Decoding failures become a DjVu invalid error; any other exception passes through
            // unchanged.
            if (e instanceof CharacterCodingException) {
                DjvuParser.failInvalid("invalid DjVu UTF-8");
                throw null;
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Writes big-endian with no capacity check.
     */
    public final void writeShort(short s) {
        int i = this.position;
        byte[] bArr = this.buffer;
        bArr[i] = (byte) (s >> 8);
        bArr[i + 1] = (byte) s;
        this.position = i + 2;
    }

    /**
     * Unlike the unsigned readers this keeps the sign, so byte 0xFF returns −1.
     */
    public final byte readSignedByte() {
        byte[] bArr = this.buffer;
        int i = this.position;
        if (1 > bArr.length - i) {
            throw new IndexOutOfBoundsException("Truncated binary DXF");
        }
        this.position = i + 1;
        return bArr[i];
    }

    /**
     * Undoes zigzag encoding: 0, 1, 2 and 3 map to 0, −1, 1 and −2.
     */
    public final long readZigZag() {
        long uVarint = readUVarint();
        return -(uVarint & 1) ^ (uVarint >>> 1);
    }

    /**
     * Works like writeIntBe with 8 bytes, starting at shift 56.
     */
    public final void writeLongBe(long j) {
        ensureCapacity(8);
        int i = 56;
        int iProgressionLast = ActionBar.progressionLast(56, 0, -8);
        if (iProgressionLast <= 56) {
            while (true) {
                byte[] bArr = this.buffer;
                int i2 = this.position;
                this.position = i2 + 1;
                bArr[i2] = (byte) (j >>> i);
                if (i == iProgressionLast) {
                    return;
                }
                i -= 8;
            }
        }
    }

    /**
     * Big-endian in every mode, and it checks for 8 bytes before reading.
     */
    public final long readLongBe() {
        if (remainingBytes() < 8) {
            throw new ViewerException();
        }
        long j = 0;
        for (int i = 0; i < 8; i++) {
            byte[] bArr = this.buffer;
            int i2 = this.position;
            this.position = i2 + 1;
            j = (j << 8) | (bArr[i2] & 255L);
        }
        return j;
    }

    /**
     * Accepts 0 to 8 bytes in little-endian order; a count of 0 returns 0 without consuming
     * anything.
     */
    public final long readLittleEndianN(int i) {
        if (i < 0 || i >= 9 || i > bytesAvailable()) {
            OfficeUtilsKt.failDamaged();
            throw null;
        }
        long jReadUnsignedByteChecked = 0;
        for (int i2 = 0; i2 < i; i2++) {
            jReadUnsignedByteChecked |= ((long) readUnsignedByteChecked()) << (i2 * 8);
        }
        return jReadUnsignedByteChecked;
    }

    /**
     * Takes bits most significant first and reads a new byte through readByte every 8 bits. For i
     * = 3 and byte A0 the result is true, false, true.
     */
    public final boolean[] readBits(int i) {
        int iReadByteChecked = 0;
        boolean[] zArr = new boolean[i];
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 % 8 == 0) {
                iReadByteChecked = readByte();
            }
            zArr[i2] = ((iReadByteChecked << (i2 % 8)) & 128) != 0;
        }
        return zArr;
    }

    /**
     * Bytes are read relative to the cursor, and the cursor moves only once all i bytes are
     * combined.
     */
    public final long readLittleEndianLong(int i) {
        byte[] bArr = this.buffer;
        if (i > bArr.length - this.position) {
            throw new IndexOutOfBoundsException("Truncated binary DXF");
        }
        long j = 0;
        for (int i2 = 0; i2 < i; i2++) {
            j |= ((long) (bArr[this.position + i2] & 255)) << (i2 * 8);
        }
        this.position += i;
        return j;
    }

    /**
     * Mode 8 writes big-endian through writeIntAt, whose default branch applies since mode is 8.
     * Every other mode writes four bytes little-endian. Neither path checks capacity.
     */
    public final void writeInt(int i) {
        switch (this.mode) {
            case 8:
                writeIntAt(this.position, i);
                this.position += 4;
                return;
            default:
                writeByte(i);
                writeByte(i >>> 8);
                writeByte(i >>> 16);
                writeByte(i >>> 24);
                return;
        }
    }

    /**
     * Allows the length itself, which places the cursor at the end.
     */
    public final void seek(int i) {
        if (i < 0 || i > this.buffer.length) {
            throw new IndexOutOfBoundsException();
        }
        this.position = i;
    }

    public final int readIntLe() {
        byte[] bArr = this.buffer;
        // reserve checks that 4 bytes remain and returns the old offset, which MeshLoader reads
        // from.
        return MeshLoader.readLittleEndianInt(reserve(4), bArr);
    }

    /**
     * Operands are evaluated left to right, so this reads 24 bits big-endian, with each byte's
     * checks coming from the mode.
     */
    public final int read24() {
        return (readByte() << 16) | (readByte() << 8) | readByte();
    }

    public final void readInto(byte[] bArr) {
        // reserve checks that bArr.length bytes remain and moves the cursor past them before the
        // copy.
        int i = reserve(bArr.length);
        l_2.V0(this.buffer, 0, i, bArr, bArr.length + i);
    }

    public final void skipLong(long j) throws EOFException {
        if (j < 0 || j > remaining()) {
            throw new EOFException("Truncated 7z property");
        }
        // The cast cannot overflow because j has already been bounded by remaining(), which is an
        // int.
        this.position += (int) j;
    }

    /**
     * Uses the same scheme as readUVarint, but each byte goes through readByte and its
     * mode-specific checks.
     */
    public final long readProtoVarint() {
        long j = 0;
        for (int i = 0; i < 10; i++) {
            int iReadByte = readByte();
            if (i == 9 && iReadByte > 1) {
                throw new IllegalArgumentException("Invalid protobuf integer.");
            }
            j |= ((long) (iReadByte & 127)) << (i * 7);
            if (iReadByte < 128) {
                return j;
            }
        }
        throw new IllegalStateException("Invalid protobuf integer.");
    }

    /**
     * j is the number of bits the stored vector spans, so it occupies ceil(j / 8) bytes. Only i
     * bits are decoded, and the leftover bytes are skipped. For i = 10 and j = 20, 3 bytes are
     * checked, readBits consumes 2 and 1 is skipped.
     */
    public final boolean[] readBitVector(int i, long j) throws EOFException {
        long j2 = 8;
        long j3 = j / j2 + (j % j2 == 0 ? 0 : 1);
        if (j3 > remaining()) {
            throw new EOFException("Truncated 7z bitmap");
        }
        boolean[] zArrReadBits = readBits(i);
        skipLong(j3 - (((long) i) + 7) / j2);
        return zArrReadBits;
    }

    /**
     * Both branches first make room for i2 bytes past the cursor, growing to the larger of double
     * the length and the amount needed. The cursor then advances by i2, with i being the source
     * offset.
     */
    public final void writeFrom(byte[] bArr, int i, int i2) {
        switch (this.mode) {
            case 6:
                Intrinsics.checkNotNullParameter(bArr, "source");
                int i5 = this.position + i2;
                byte[] bArr2 = this.buffer;
                if (i5 > bArr2.length) {
                    byte[] bArrCopyOf = Arrays.copyOf(bArr2, Math.max(bArr2.length * 2, i5));
                    Intrinsics.checkNotNullExpressionValue(bArrCopyOf, "copyOf(...)");
                    this.buffer = bArrCopyOf;
                }
                l_2.V0(bArr, this.position, i, this.buffer, i2 + i);
                this.position += i2;
                return;
            default:
                Intrinsics.checkNotNullParameter(bArr, "source");
                int i6 = this.position + i2;
                byte[] bArr3 = this.buffer;
                if (i6 > bArr3.length) {
                    byte[] bArrCopyOf2 = Arrays.copyOf(bArr3, Math.max(bArr3.length * 2, i6));
                    Intrinsics.checkNotNullExpressionValue(bArrCopyOf2, "copyOf(...)");
                    this.buffer = bArrCopyOf2;
                }
                l_2.V0(bArr, this.position, i, this.buffer, i2 + i);
                this.position += i2;
                return;
        }
    }

    /**
     * The whole buffer must be exactly one element; trailing bytes are rejected. The node count
     * starts at the current cursor value.
     */
    public final ParsedNode parseRoot() {
        byte[] bArr = this.buffer;
        ParsedNode parsedNode = parseNode(0, bArr.length, 0);
        if (parsedNode.end != bArr.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return parsedNode;
    }

    // Validates one tag-length-value element and its children; position counts visited nodes to cap the work.
    public final ParsedNode parseNode(int i, int i2, int i4) {
        byte[] bArr = this.buffer;
        // Checked at every node, so a long or deep parse stops soon after the thread is
        // interrupted.
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException();
        }
        // Depth must stay below 48. Because of short-circuit evaluation the counter is incremented
        // only when the depth check passes, and beyond 100000 nodes the parse fails at the final
        // throw.
        if (i4 < 48 && ++this.position <= 100000) {
            // A tag byte and a first length byte must both fit before the limit i2.
            int i5 = i + 2;
            if (i5 <= i2) {
                byte b = bArr[i];
                int i6 = b & 255;
                // A zero tag byte and a tag whose low five bits are all set are both rejected.
                if (i6 == 0 || (b & 31) == 31) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                byte b2 = bArr[i + 1];
                int i7 = b2 & 255;
                // A length byte of 0x80 means the content runs until a 00 00 marker. This is
                // allowed only when tag bit 0x20 is set.
                boolean z = i7 == 128;
                if (z && (b & 32) == 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Lengths below 128 are used directly. Otherwise the low 7 bits give the number of
                // big-endian length bytes that follow, 1 to 4, so 82 01 F4 means 500.
                long j = i7 < 128 ? i7 : 0;
                if (i7 > 128) {
                    int i8 = b2 & 127;
                    if (1 > i8 || i8 >= 5 || i5 + i8 > i2) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    for (int i9 = 0; i9 < i8; i9++) {
                        j = (j << 8) | (bArr[i5] & 255L);
                        i5++;
                    }
                }
                // The declared content must end within the parent's limit.
                if (j > ((long) i2) - i5) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // These content checks apply only to tag values below 64.
                if (i6 < 64) {
                    if (l_2.a2(new Integer[]{16, 17, 33, 34, 35, 37, 38}).contains(i6)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Tag 2 content must not be empty. Its first byte may not be 00 followed by a
                    // byte below 0x80, or FF followed by a byte of 0x80 or more, so 00 7F is
                    // rejected and 00 80 is accepted.
                    if (i6 == 2) {
                        if (j <= 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        if (j > 1) {
                            int i10 = bArr[i5] & 255;
                            int i11 = bArr[i5 + 1] & 255;
                            if ((i10 == 0 && i11 < 128) || (i10 == 255 && i11 >= 128)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                    }
                    if (i6 == 5 && j != 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (i6 == 1 && j != 1) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (i6 == 3 && (j <= 0 || bArr[i5] < 0 || bArr[i5] >= 8)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                // The content end is the limit for the 0x80 form, and the content offset plus the
                // length otherwise.
                int i12 = z ? i2 : ((int) j) + i5;
                ArrayList arrayList = new ArrayList();
                // Children are parsed only when bit 0x20 is set, each starting where the previous
                // one ended and bounded by the content end.
                if ((b & 32) != 0) {
                    int i13 = i5;
                    while (i13 < i12) {
                        if (z && i13 + 2 <= i2 && bArr[i13] == 0 && bArr[i13 + 1] == 0) {
                            // Two zero bytes close a 0x80-form list. The node's end includes those
                            // two bytes, so the parent resumes after them.
                            return new ParsedNode(bArr, i6, i, i5, i13, i13 + 2, arrayList);
                        }
                        ParsedNode parsedNodeParseNode = parseNode(i13, i12, i4 + 1);
                        arrayList.add(parsedNodeParseNode);
                        i13 = parsedNodeParseNode.end;
                    }
                    // A 0x80-form list that never meets its marker is rejected, and so is a child
                    // that overruns a definite content end.
                    if (z || i13 != i12) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                // For primitive or definite-length nodes, the content end and the node end are the
                // same offset.
                return new ParsedNode(bArr, i6, i, i5, i12, i12, arrayList);
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Returns 0 for a zero count and −1 when the cursor is at or past the end. Otherwise it
     * returns at most the bytes left, so with 5 left a request for 8 returns 5.
     */
    @Override
    public final int read(byte[] bArr, int i, int i2) {
        byte[] bArr2 = this.buffer;
        Intrinsics.checkNotNullParameter(bArr, "destination");
        CommonUtils.checkOffsetAndCount(bArr, i, i2);
        if (i2 == 0) {
            return 0;
        }
        int i4 = this.position;
        if (i4 >= bArr2.length) {
            return -1;
        }
        int iMin = Math.min(i2, bArr2.length - i4);
        int i5 = this.position;
        l_2.V0(bArr2, i, i5, bArr, i5 + iMin);
        this.position += iMin;
        return iMin;
    }

    /**
     * Reads big-endian at an absolute offset; each byteAt call checks its own index.
     */
    public final int readIntAt(int i) {
        int i2 = (byteAt(i) << 24) | (byteAt(i + 1) << 16) | (byteAt(i + 2) << 8);
        return byteAt(i + 3) | i2;
    }

    /**
     * Each leading one bit of the first byte announces one more byte, and the extra bytes are
     * little-endian. The first byte's remaining low bits become the top part. For example, 81 02
     * gives 2 | (1 << 8) = 258.
     */
    public final long readSevenZipNumber() throws IOException {
        int iReadByte = readByte();
        int i = 128;
        long jReadByte = 0;
        for (int i2 = 0; i2 < 8; i2++) {
            if ((iReadByte & i) == 0) {
                return jReadByte | (((long) (iReadByte & (i - 1))) << (i2 * 8));
            }
            jReadByte |= ((long) readByte()) << (i2 * 8);
            i >>>= 1;
        }
        // A first byte of FF reads 8 full bytes, and a result with the top bit set is rejected.
        if (jReadByte < 0) {
            throw new IOException("7z integer exceeds the supported range");
        }
        return jReadByte;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At runtime this throws the original throwable unchanged. Callers write `throw
        // sneakyThrow(th)` so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
