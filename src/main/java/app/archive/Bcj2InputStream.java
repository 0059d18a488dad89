/*
 * Decodes a BCJ2-filtered x86 stream from four inputs: stream 0 holds the plain bytes, stream 1
 * the call targets, stream 2 the jump targets and stream 3 a range-coded bit stream. Each read
 * yields one byte. After an E8, E9 or 0F 8x opcode, a bit decoded with an adaptive probability
 * says whether a four-byte address follows. If it does, the address is read big-endian from stream
 * 1 or 2, made relative and queued for the next four reads. Output ends at outputSize, where the
 * coder and every input must be exhausted.
 */
package app.archive;

import app.document2.FileFormats;

import le.k_2;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public final class Bcj2InputStream extends InputStream {
    public final ArrayList inputs;
    public final long outputSize;
    public long position;
    /**
     * Last byte returned, including queued address bytes; it picks the E8 probability slot and
     * detects the 0F prefix.
     */
    public int previousByte;

    /**
     * One 11-bit probability per context, each starting at 1024, an even chance out of 2048.
     */
    public final int[] probabilities;
    public long range;
    public long code;
    /**
     * Relative address still to be returned, low byte first; pendingCount says how many of its
     * four bytes remain.
     */
    public int pendingBytes;
    public int pendingCount;
    public boolean finished;

    public Bcj2InputStream(long outputSize, ArrayList inputs) throws IOException {
        this.inputs = inputs;
        this.outputSize = outputSize;
        int[] initialProbabilities = new int[258];
        for (int i = 0; i < 258; i = (i + 1) | 0) {
            initialProbabilities[i] = 1024;
        }
        this.probabilities = initialProbabilities;
        this.range = 4294967295L;
        if (this.inputs.size() != 4 || this.outputSize < 0) {
            throw new IOException("Invalid BCJ2 streams");
        }
        // Stream 3 must open with a zero byte; the next four bytes are loaded big-endian into
        // code.
        if (readStreamByte(3) != 0) {
            throw new IOException("Invalid BCJ2 range prefix");
        }
        for (int i = 0; i < 4; i = (i + 1) | 0) {
            this.code = readStreamByte(3) | (this.code << 8);
        }
        if (this.code == 4294967295L) {
            throw new IOException("Invalid BCJ2 range state");
        }
    }

    /**
     * Shifts in one byte from stream 3 when range falls below 2^24, masking both values to 32
     * bits; it runs before each bit decode and in the end check.
     */
    public final void normalize() throws IOException {
        if (this.range < 16777216) {
            this.range = (this.range << 8) & 0xFFFFFFFFL;
            this.code = (((long) readStreamByte(3)) | (this.code << 8)) & 0xFFFFFFFFL;
        }
    }

    @Override
    public final void close() throws IOException {
        ArrayList streams = this.inputs;
        int size = streams.size();
        int i = 0;
        while (i < size) {
            Object stream = streams.get(i);
            i = (i + 1) | 0;
            ((InputStream) stream).close();
        }
    }

    public final int readStreamByte(int i) throws IOException {
        int read = ((InputStream) this.inputs.get(i)).read();
        if (read < 0) {
            throw new EOFException("Truncated BCJ2 stream");
        }
        return read;
    }

    @Override
    public final int read() throws IOException {
        if (FileFormats.isThreadInterrupted()) {
            throw new CancellationException("BCJ2 decoding cancelled");
        }
        if (this.position == this.outputSize) {
            if (this.finished) {
                return -1;
            }
            // At the declared size the coder must hold no queued address bytes and a zero code,
            // and each input must then give -1 on one more read.
            normalize();
            if (this.pendingCount != 0 || this.code != 0) {
                throw new IOException("Invalid BCJ2 end state");
            }
            boolean isEmpty = this.inputs.isEmpty();
            ArrayList streams = this.inputs;
            if (isEmpty) {
                this.finished = true;
                return -1;
            }
            if (!streams.isEmpty()) {
                int size = streams.size();
                int index = 0;
                while (index < size) {
                    Object stream = streams.get(index);
                    index = (index + 1) | 0;
                    if (((InputStream) stream).read() != -1) {
                        throw new IOException("Invalid BCJ2 end state");
                    }
                }
            }
            this.finished = true;
            return -1;
        }
        if (this.pendingCount != 0) {
            int pending = this.pendingBytes;
            int nextByte = pending & 255;
            this.pendingBytes = pending >>> 8;
            this.pendingCount = (this.pendingCount - 1) | 0;
            this.previousByte = nextByte;
            this.position++;
            return nextByte;
        }
        int readStreamByte = readStreamByte(0);
        int previous = this.previousByte;
        this.previousByte = readStreamByte;
        this.position++;
        // Probability slot: previous byte for E8 calls, 256 for E9 jumps, 257 for 0F 8x jumps
        int probabilityIndex = -1;
        if (readStreamByte == 232) {
            probabilityIndex = previous;
        } else if (readStreamByte == 233) {
            probabilityIndex = 256;
        } else if (previous == 15 && 128 <= readStreamByte && readStreamByte < 144) {
            probabilityIndex = 257;
        }
        if (probabilityIndex < 0) {
            return readStreamByte;
        }
        normalize();
        int probability = this.probabilities[probabilityIndex];
        // Example: with range 0xFFFFFFFF and probability 1024, bound is 2097151 * 1024 =
        // 2147482624; a code below it is bit 0, so the opcode passes through and the probability
        // rises by 32 to 1056, while bit 1 lowers it by 32 to 992.
        long bound = (this.range >>> 11) * probability;
        if (this.code < bound) {
            int ushr = probability + ((2048 - probability) >>> 5);
            this.range = bound;
            this.probabilities[probabilityIndex] = ushr;
            return readStreamByte;
        }
        this.range -= bound;
        this.code -= bound;
        this.probabilities[probabilityIndex] = probability - (probability >>> 5);
        // The four address bytes count toward outputSize, so they must fit before the end.
        if (this.outputSize - this.position < 4) {
            throw new IOException("BCJ2 branch extends beyond output");
        }
        int streamIndex;
        if (readStreamByte != 232) {
            streamIndex = 2;
        } else {
            streamIndex = 1;
        }
        int target = 0;
        for (int i = 0; i < 4; i = (i + 1) | 0) {
            target = readStreamByte(streamIndex) | (target << 8);
        }
        // Makes the target relative to the byte after the address: with position 10 after the
        // opcode and target 256, 256 - 14 = 242 is returned as F2 00 00 00.
        this.pendingBytes = target - ((int) (this.position + 4));
        this.pendingCount = 4;
        return readStreamByte;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        k_2.g(bytes, "bytes");
        if (offset < 0 || length < 0 || offset > bytes.length - length) {
            throw new IndexOutOfBoundsException();
        }
        if (length == 0) {
            return 0;
        }
        int i = 0;
        while (i < length) {
            int read = read();
            if (read < 0) {
                break;
            }
            bytes[offset + i] = (byte) read;
            i = (i + 1) | 0;
        }
        if (i == 0) {
            return -1;
        }
        return i;
    }
}
