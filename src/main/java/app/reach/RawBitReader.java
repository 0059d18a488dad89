/*
 * Reads bits most significant first from data between start and end, stepping over emulation bytes
 * so they never come back as data. pos is the current byte and bitPos the next bit in it. The
 * readers advance both and re-check that the position stays within end. readUnary and readSigned
 * build codes from single bits, canDecodeRun and hasBits look ahead without moving, and readBit
 * runs a separate raw-segment mode over the same fields.
 */
package app.reach;

import app.util3.BatchActions;

import app.document.util.BitmapUtils;

public class RawBitReader {
    public byte[] data;
    public int start;
    public int pos;
    public int end;
    public int bitPos;

    public RawBitReader(byte[] data, int start, int end) {
        this.data = data;
        this.start = start;
        this.pos = start;
        this.end = end;
        this.bitPos = 0;
        checkInvariant();
    }

    /**
     * Valid positions lie inside [0, end), or exactly at end with bitPos 0 once everything is
     * consumed.
     */
    public void checkInvariant() {
        boolean z = false;

        int i = this.pos;

        if (i >= 0 && (i < this.end || (i == this.end && this.bitPos == 0))) {
            z = true;
        }

        BatchActions.checkState(z);
    }

    // Checks that a whole unary-prefixed code fits before the end, without moving the position.
    public boolean canDecodeRun() {
        int i = this.pos;
        int i2 = this.bitPos;
        int length = 0;
        while (this.pos < this.end && !readBoolean()) {
            length += 1;
        }
        // Reaching end during the scan reports false. Otherwise a code with length leading zeros
        // needs 2*length+1 bits in all; for example, 001xx needs 5.
        boolean readFailed = this.pos == this.end;
        this.pos = i;
        this.bitPos = i2;
        return !readFailed && hasBits(length * 2 + 1);
    }

    public boolean hasBits(int count) {
        int nextStart = this.pos;
        // The target is count bits past the current bit: from pos 10, bitPos 6 and count 5 this
        // gives byte 11, bit 3. Each emulation byte met on the way pushes the target one byte
        // further.
        int length = nextStart + (count / 8);
        int start = this.bitPos + (count - ((count / 8) * 8));

        if (start > 7) {
            length++;
            start -= 8;
        }

        while (true) {
            nextStart++;

            if (nextStart > length || length > this.end) {
                break;
            }

            if (isMarker(nextStart)) {
                length++;
                nextStart++;
                nextStart++;
            }
        }

        int i = this.end;

        return length < i || (length == i && start == 0);
    }

    public int readUnary() {
        int threshold = 0;

        while (!readBoolean()) {
            threshold++;
        }

        // The value is 2^zeros - 1 plus the suffix: 1 gives 0, 010 gives 1, 011 gives 2 and 00101
        // gives 4. No end check is made here; canDecodeRun tests the same layout.
        int initial = (1 << threshold) - 1;
        int bits = threshold > 0 ? readBits(threshold) : 0;

        return initial + bits;
    }

    public boolean readBoolean() {
        int mask = (this.data[this.pos] & (128 >> this.bitPos));
        boolean z = true;
        if (mask == 0) {
            z = false;
        }
        advance();
        return z;
    }

    public void advance() {
        this.bitPos++;
        if (this.bitPos == 8) {
            this.bitPos = 0;
            this.pos += isMarker(this.pos + 1) ? 2 : 1;
        }
        checkInvariant();
    }

    // True for a 0x03 byte that follows two zero bytes (emulation prevention).
    public boolean isMarker(int i) {
        if (this.start <= i - 2 && i < this.end) {
            byte[] bArr = this.data;
            if (bArr[i] == 3 && bArr[i - 2] == 0 && bArr[i - 1] == 0) {
                return true;
            }
            return false;
        }

        return false;
    }

    public void skipBits(int bits) {
        int pos = this.pos;
        this.pos += bits / 8;
        this.bitPos += bits - ((bits / 8) * 8);
        if (this.bitPos > 7) {
            this.pos++;
            this.bitPos -= 8;
        }
        for (int i = pos + 1; i <= this.pos; i++) {
            if (isMarker(i)) {
                this.pos++;
                i += 2;
            }
        }
        checkInvariant();
    }

    public int readSigned() {
        int value = readUnary();
        // Odd codes become positive and even codes negative: 0, 1, 2, 3, 4 map to 0, 1, -1, 2, -2.
        int sign = value % 2 == 0 ? -1 : 1;
        return sign * ((value + 1) / 2);
    }

    // Raw segment mode: start holds the current byte, pos the bits left in it, end the next byte
    // index and bitPos the number of reads past the end. After 0xFF only seven bits are used.
    public int readBit() {
        if (this.pos == 0) {
            int previous = this.start;
            this.start = this.end < this.data.length ? this.data[this.end] & 255 : 255;

            // A byte above 0x8F after 0xFF, or running out of data, is treated as the end. The
            // byte is not consumed, 0xFF filler bits are returned, and a third such refill fails
            // the check.
            if ((previous == 255 && this.start > 143) || this.end >= this.data.length) {
                this.bitPos++;
                BitmapUtils.checkState("Truncated JPEG 2000 raw segment", this.bitPos <= 2);
                this.start = 255;
                this.pos = 8;
            } else {
                // After 0xFF only the low seven bits of the next byte are read.
                this.pos = previous == 255 ? 7 : 8;
                this.end++;
            }
        }
        this.pos--;
        return (this.start >>> this.pos) & 1;
    }

    public int readBits(int count) {
        this.bitPos += count;
        int value = 0;
        // Each whole byte crossed is placed above the bits still to come. With bitPos 6 and count
        // 5, the two low bits of the current byte land above the top three bits of the next byte.
        while (this.bitPos > 8) {
            this.bitPos -= 8;
            value |= (this.data[this.pos] & 255) << this.bitPos;
            this.pos += isMarker(this.pos + 1) ? 2 : 1;
        }
        value |= (this.data[this.pos] & 255) >> (8 - this.bitPos);
        // The mask keeps the count low bits. With count 0, Java takes the shift of 32 as 0 and
        // nothing is masked; readUnary does not call this with 0.
        value &= (-1) >>> (32 - count);
        if (this.bitPos == 8) {
            this.bitPos = 0;
            this.pos += isMarker(this.pos + 1) ? 2 : 1;
        }
        checkInvariant();
        return value;
    }

    public RawBitReader() {}
}
