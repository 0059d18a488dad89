/*
 * Rebuilds a BCJ2-filtered output of exactly outputSize bytes from four inputs: input 0 gives
 * plain bytes, inputs 1 and 2 give big-endian branch targets, and input 3 feeds a binary range
 * decoder. After 0xE8, after 0xE9, or after 0x0F followed by 0x80 to 0x8F, one decoded bit says
 * whether a 4-byte target follows. If one does, it is turned into a relative displacement and
 * queued as the next four output bytes. Reaching outputSize checks that the decoder is drained and
 * that all inputs are exhausted.
 */
package archive.sevenzip;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CancellationException;

public final class Bcj2InputStream extends InputStream {
    public final ArrayList<InputStream> inputs;
    public final long outputSize;
    /**
     * Adaptive 11-bit probabilities: indices 0 to 255 serve 0xE8, keyed by the preceding byte, 256
     * serves 0xE9 and 257 serves the 0x0F 0x8x pair; 1024 is an even split of 2048.
     */
    public final int[] probs = new int[258];
    public long range = 0xFFFFFFFFL;
    public long code;
    public long position;
    public int prevByte;
    /**
     * Queued displacement bytes, emitted lowest byte first while pendingCount is nonzero.
     */
    public int pendingBytes;
    public int pendingCount;
    /**
     * Set once the end checks pass, so later calls return -1 without repeating them.
     */
    public boolean ended;

    public Bcj2InputStream(long outputSize, ArrayList<InputStream> inputs) throws IOException {
        super();
        this.inputs = inputs;
        this.outputSize = outputSize;
        Arrays.fill(probs, 1024);
        if (inputs.size() != 4 || outputSize < 0) {
            throw new IOException("Invalid BCJ2 streams");
        }
        // Input 3 must open with a zero byte, and its next four bytes load code big-endian.
        if (readInput(3) != 0) {
            throw new IOException("Invalid BCJ2 range prefix");
        }
        for (int index = 0; index < 4; ++index) {
            code = (code << 8) | readInput(3);
        }
        if (code == 0xFFFFFFFFL) {
            throw new IOException("Invalid BCJ2 range state");
        }
    }

    /**
     * Pulls at most one byte per call once range drops below 2^24, and masks both values back to
     * 32 bits.
     */
    public void normalize() throws IOException {
        if (range < (1L << 24)) {
            range = (range << 8) & 0xFFFFFFFFL;
            code = ((code << 8) | readInput(3)) & 0xFFFFFFFFL;
        }
    }

    @Override
    public void close() throws IOException {
        for (InputStream inputStream : inputs) {
            inputStream.close();
        }
    }

    public int readInput(int index) throws IOException {
        int value = inputs.get(index).read();
        if (value < 0) {
            throw new EOFException("Truncated BCJ2 stream");
        }
        return value;
    }

    @Override
    public int read() throws IOException {
        int value;
        int probIndex;
        int probability;
        long bound;

        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException("BCJ2 decoding cancelled");
        }
        if (position == outputSize) {
            if (ended) {
                return -1;
            }
            normalize();
            boolean streamsEmpty = inputs.isEmpty();
            // A clean finish needs no queued displacement bytes and a decoder code of zero.
            if (!(pendingCount == 0 && code == 0L)) {
                throw new IOException("Invalid BCJ2 end state");
            }
            if (streamsEmpty) {
                ended = true;
                return -1;
            }
            // every input must be fully consumed at the end of the output
            for (InputStream stream : inputs) {
                if (stream.read() != -1) {
                    throw new IOException("Invalid BCJ2 end state");
                }
            }
            ended = true;
            return -1;
        }
        // Queued bytes skip the decoder but still become prevByte, the context for what follows.
        if (pendingCount != 0) {
            value = pendingBytes & 0xFF;
            pendingBytes = pendingBytes >>> 8;
            --pendingCount;
            prevByte = value;
            position++;
            return value;
        }
        value = readInput(0);
        // Here probIndex holds the previous byte, which is both the 0xE8 context and the value
        // tested for 0x0F below.
        probIndex = prevByte;
        prevByte = value;
        position++;
        if (value == 0xE8) {
            probIndex = probIndex;
        } else if (value == 0xE9) {
            probIndex = 256;
        } else if (probIndex == 0x0F && 0x80 <= value && value < 0x90) {
            probIndex = 257;
        } else {
            probIndex = -1;
        }
        // Every other byte passes through without touching the decoder.
        if (probIndex < 0) {
            return value;
        }
        normalize();
        probability = probs[probIndex];
        // Scales range by probability/2048. For example, range 0xFFFFFFFF with probability 1024
        // gives a bound of 0x7FFFFC00, and a code below that decodes bit 0.
        bound = (range >>> 11) * probability;
        if (code < bound) {
            range = bound;
            // Bit 0 leaves the byte unconverted and moves the probability 1/32 of the way toward
            // 2048, for example from 1024 to 1056.
            probs[probIndex] = probability + ((2048 - probability) >>> 5);
        } else {
            range -= bound;
            code -= bound;
            // Bit 1 lowers it by 1/32, for example from 1024 to 992, and a target is read.
            probs[probIndex] = probability - (probability >>> 5);
            // The four displacement bytes must fit in the remaining output.
            if (outputSize - position < 4) {
                throw new IOException("BCJ2 branch extends beyond output");
            }
            // Targets for 0xE8 come from input 1, and targets for 0xE9 and 0x0F 0x8x come from
            // input 2.
            int destinationStream = value == 0xE8 ? 1 : 2;
            int address = 0;
            for (int index = 0; index < 4; ++index) {
                address = (address << 8) | readInput(destinationStream);
            }
            // the absolute target is converted back to a relative displacement
            pendingBytes = address - (int) (position + 4);
            pendingCount = 4;
        }
        return value;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        int value;
        if (offset < 0 || length < 0 || offset > bytes.length - length) {
            throw new IndexOutOfBoundsException();
        }
        if (length == 0) {
            return 0;
        }
        int bytesRead = 0;
        // Gathers bytes through read() until length is met or the output ends, and returns -1 only
        // when no byte was read.
        while (bytesRead < length && (value = read()) >= 0) {
            bytes[offset + bytesRead] = (byte) value;
            ++bytesRead;
        }
        if (bytesRead == 0) {
            return -1;
        }
        return bytesRead;
    }
}
