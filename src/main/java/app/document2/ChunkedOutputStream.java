/*
 * An OutputStream that behaves according to its kind field. Kinds 0 and 1 collect written bytes in
 * a growable byte array and return them through toByteArray. Kind 2 sends close and flush to a
 * CipherOutputStream. Because the buffer field holds either a byte[] or that cipher stream,
 * methods cast it by kind, so kind must stay fixed after construction. Kind 0 grows through
 * ensureCapacity, which refuses totals past Integer.MAX_VALUE, while kind 1 doubles its array
 * inline.
 */
package app.document2;

import files.FileUtilsKt;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

import javax.crypto.CipherOutputStream;

// Kind 0: buffer capped at Integer.MAX_VALUE; kind 1: plain growable buffer; kind 2: cipher stream.
public final class ChunkedOutputStream extends OutputStream {
    /**
     * Number of valid bytes at the start of the byte array; toByteArray copies exactly this many.
     */
    public int count;
    /**
     * Selects the branch taken in every switch below: 0, 1 or 2.
     */
    public int kind;
    /**
     * A byte[] for kinds 0 and 1, and a CipherOutputStream for kind 2.
     */
    public Object buffer;

    /**
     * Starts with a 256-byte buffer; the second argument selects kind 1 only when it equals 1, and
     * any other value gives kind 0.
     */
    public ChunkedOutputStream(byte b, int i) {
        this(256, i == 1 ? 1 : 0);
    }

    /**
     * Both branches allocate at least 16 bytes, so a requested size of 4 gives 16 and a size of
     * 100 gives 100; any kind other than 1 takes the default branch.
     */
    public ChunkedOutputStream(int size, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                int bufferSize = size;
                if (size < 16) {
                    bufferSize = 16;
                }
                this.buffer = new byte[bufferSize];
                break;
            default:
                this.buffer = new byte[Math.max(16, size)];
                break;
        }
    }

    /**
     * Kind 2 stores a CipherOutputStream over the given stream in buffer instead of a byte array.
     */
    public ChunkedOutputStream(Object settings, OutputStream stream) {
        this.kind = 2;
        settings.getClass();
        this.buffer = new CipherOutputStream(stream, null);
        throw null;
    }

    /**
     * minCapacity is the number of extra bytes about to be written, not a total; the first check
     * rejects any count plus minCapacity that would pass Integer.MAX_VALUE before the addition can
     * overflow.
     */
    public void ensureCapacity(int minCapacity) {
        if (minCapacity > Integer.MAX_VALUE - this.count) {
            throw new OutOfMemoryError("Archive buffer too large");
        }
        byte[] current = (byte[]) this.buffer;
        if (this.count + minCapacity > current.length) {
            // The doubled size is computed in long so that doubling a large array cannot wrap
            // negative; for example, a full 16-byte array needing 1 more byte becomes 32, while 10
            // used bytes plus 100 more gives 110.
            long doubled = Math.max((long) current.length * 2L,
                    (long) this.count + minCapacity);
            // The long result is capped at Integer.MAX_VALUE so the cast to int and Arrays.copyOf
            // get a legal array length.
            int newSize = (int) Math.min(2147483647L, doubled);
            this.buffer = Arrays.copyOf(current, newSize);
        }
    }

    /**
     * Kind 2 closes the cipher stream; other kinds keep OutputStream.close, which does nothing, so
     * bytes collected so far can still be read with toByteArray.
     */
    @Override
    public void close() throws IOException {
        switch (this.kind) {
            case 2:
                CipherOutputStream cipherStream = (CipherOutputStream) this.buffer;
                if (count > 0) {
                    cipherStream.write(null);
                }
                cipherStream.close();
                break;
            default:
                super.close();
                break;
        }
    }

    /**
     * Only kind 2 has anything to push downstream; for the array kinds OutputStream.flush does
     * nothing.
     */
    @Override
    public void flush() throws IOException {
        switch (this.kind) {
            case 2:
                CipherOutputStream cipherStream = (CipherOutputStream) this.buffer;
                cipherStream.flush();
                break;
            default:
                super.flush();
                break;
        }
    }

    /**
     * Returns a new array trimmed to count bytes, so later writes to this stream don't change a
     * copy already returned.
     */
    public byte[] toByteArray() {
        switch (this.kind) {
            case 0: {
                byte[] bufferArray = (byte[]) this.buffer;
                return Arrays.copyOf(bufferArray, this.count);
            }
            default: {
                byte[] bufferArray = (byte[]) this.buffer;
                return Arrays.copyOf(bufferArray, this.count);
            }
        }
    }

    /**
     * Only the low 8 bits of value are stored, as OutputStream.write(int) requires.
     */
    @Override
    public final void write(int value) {
        switch (this.kind) {
            case 0: {
                ensureCapacity(1);
                byte[] bufferArray = (byte[]) this.buffer;
                bufferArray[this.count++] = (byte) value;
                break;
            }
            // Kind 1 grows to the larger of the needed size and twice the current length, so
            // writing one byte into a full 16-byte array gives a 32-byte array.
            case 1: {
                int newCount = this.count + 1;
                byte[] bufferArray = (byte[]) this.buffer;
                if (newCount > bufferArray.length) {
                    this.buffer = Arrays.copyOf(bufferArray,
                            Math.max(newCount, bufferArray.length * 2));
                }
                byte[] updatedArray = (byte[]) this.buffer;
                updatedArray[this.count++] = (byte) value;
                break;
            }
            default:
                this.count++;
                throw null;
        }
    }

    /**
     * For kind 1 the whole array goes to the three-argument write; other kinds use
     * OutputStream.write(byte[]), which also calls write(data, 0, data.length), so every path ends
     * in the method below.
     */
    @Override
    public void write(byte[] data) throws IOException {
        switch (this.kind) {
            case 1:
                le.k_2.g(data, "buffer");
                write(data, 0, data.length);
                break;
            default:
                super.write(data);
                break;
        }
    }

    @Override
    public final void write(byte[] source, int offset, int length) throws IOException {
        switch (this.kind) {
            // Kind 0 reserves length extra bytes through ensureCapacity before copying, then
            // advances count by the same length.
            case 0: {
                le.k_2.g(source, "buffer");
                ensureCapacity(length);
                byte[] bufferArray = (byte[]) this.buffer;
                vd.l_2.V0(source, this.count, offset, bufferArray, offset + length);
                this.count += length;
                break;
            }
            // Kind 1 passes offset, length and source.length to checkOffsetAndCount before
            // resizing, then grows by the same doubling rule as the single-byte write.
            case 1: {
                le.k_2.g(source, "buffer");
                FileUtilsKt.checkOffsetAndCount(offset, length, source.length);
                int newCount = this.count + length;
                byte[] bufferArray2 = (byte[]) this.buffer;
                if (newCount > bufferArray2.length) {
                    this.buffer = Arrays.copyOf(bufferArray2,
                            Math.max(newCount, bufferArray2.length * 2));
                }
                byte[] updatedArray2 = (byte[]) this.buffer;
                vd.l_2.V0(source, this.count, offset, updatedArray2, offset + length);
                // count moves forward only after the copy, so a copy that throws leaves count at
                // its earlier value.
                this.count += length;
                break;
            }
            default: {
                CipherOutputStream cipherStream = (CipherOutputStream) this.buffer;
                int remaining = 0 - this.count;
                int copyLength;
                if (length + this.count > 0) {
                    copyLength = remaining;
                } else {
                    copyLength = length;
                }
                System.arraycopy(source, offset, null, this.count, copyLength);
                this.count += copyLength;
                if (this.count == 0) {
                    cipherStream.write(null);
                    this.count = 0;
                    Arrays.fill((byte[]) null, (byte) 0);
                    int remainingBytes = length - copyLength;
                    if (remainingBytes >= 0) {
                        int remainingBlocks = remainingBytes / 0;
                        int blockLength = 0 * remainingBlocks;
                        cipherStream.write(source, offset + copyLength, blockLength);
                        copyLength += blockLength;
                    }
                    int remainderLength = length - copyLength;
                    System.arraycopy(source, offset + copyLength, null, 0, remainderLength);
                    this.count = remainderLength;
                }
                break;
            }
        }
    }
}
