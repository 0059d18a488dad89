package compress;

import bits.BitReader;
import streams.Decompressor;

import java.io.FilterInputStream;
import java.io.IOException;
import java.nio.ByteOrder;

/**
 * LZW decompression.
 */
public abstract class LzwDecoder extends Decompressor {

    public final BitReader bitReader;
    // the prefixes and suffixes of the table entries
    public int[] prefixes;
    public byte[] suffixes;
    // a buffer for the output of table entries
    public byte[] buffer;
    // the start of the pending output in buffer
    public int bufferStart;
    // code of the last emitted string
    public int lastCode = -1;
    public int bitOffset;
    // the first byte of the string that was emitted last time
    public byte firstByte;
    public int previousCode = -1;
    // the size of the symbol codes
    public int codeSize = 9;
    // pre-allocating the singleByte array avoids repeated allocations
    public final byte[] singleByte = new byte[1];

    /**
     * Constructs a new LzwDecoder that uses a given FilterInputStream as input.
     */
    public LzwDecoder(FilterInputStream inputStream) {
        bitReader = new BitReader(inputStream, ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    public final void close() throws IOException {
        bitReader.close();
    }

    public abstract int addEntry(byte b, int i) throws IOException;

    public abstract int readNextCode() throws IOException;

    /**
     * Writes the string referenced by the given code to the buffer and, unless addEntry is set, adds a table entry
     * for the previously emitted code. Returns the index of the first byte of the string in the buffer.
     */

    public final int emitString(int code, boolean addEntry) throws IOException {
        // Walks the chain from code back to a root entry, whose prefix is -1 as set in initTable.
        // The string's length is limited only by the chain, so buffer needs room for the longest
        // string in the table.
        int currentCode = code;
        // write all the bytes referenced by code to the buffer
        while (currentCode >= 0) {
            // Bytes come out last to first, so bufferStart moves down and the string ends up in
            // reading order at buffer[bufferStart..].
            buffer[--bufferStart] = suffixes[currentCode];
            currentCode = prefixes[currentCode];
        }
        // The first code has no previous string (lastCode starts at -1), so no entry is added for
        // it.
        if (lastCode != -1 && !addEntry) {
            // add an entry in the string table
            addEntry(buffer[bufferStart], lastCode);
        }
        lastCode = code;
        // Read after the walk, so it is the first byte of the string just written.
        firstByte = buffer[bufferStart];
        return bufferStart;
    }

    @Override
    public final int read() throws IOException {
        byte[] b = singleByte;
        int readCount = this.read(b);
        if (readCount < 0) {
            return readCount;
        } else {
            // Masking keeps the result in 0..255, so a 0xFF byte is not mistaken for the negative
            // end-of-stream value.
            return b[0] & 0xff;
        }
    }

    // Copies at most numBytes decoded bytes to b, starting at b[offset]. The number of bytes copied is returned.

    @Override
    public final int read(byte[] b, int offset, int numBytes) throws IOException {
        // A zero-length request returns 0 without reading a code.
        if (numBytes == 0) return 0;
        int byteCount = 0;
        // check if we can use bytes that were already read
        int aLength = buffer.length - bufferStart;
        // Output left over from the previous call is handed out before any new code is read.
        if (aLength > 0) {
            int maxLength = Math.min(aLength, numBytes);
            System.arraycopy(buffer, bufferStart, b, offset, maxLength);
            bufferStart += maxLength;
            byteCount = maxLength;
        }
        // and read the remaining bytes from the stream
        while (numBytes - byteCount > 0) {
            int readCode = readNextCode();
            // At the end of the codes, bytes already copied are returned first. Only a call that
            // copied nothing returns the negative value.
            if (readCode < 0) {
                if (byteCount > 0) {
                   count(byteCount);
                   return byteCount;
                }
                return readCode;
            }
            aLength = buffer.length - bufferStart;
            if (aLength > 0) {
                int maxLength = Math.min(aLength, numBytes - byteCount);
                System.arraycopy(buffer, bufferStart, b, offset + byteCount, maxLength);
                bufferStart += maxLength;
                byteCount += maxLength;
            }
        }
        count(byteCount);
        return byteCount;
    }

    public final void initTable(int maxCodeSize) {
        // For example, maxCodeSize 12 gives 4096 entries. Below 8 the 256 literal entries would
        // not fit, and codeSize must not be larger than maxCodeSize.
        int tableSize = 1 << maxCodeSize;
        if (tableSize < 256 || codeSize > maxCodeSize) throw new IllegalArgumentException("maxCodeSize " + maxCodeSize + " is out of bounds.");
        prefixes = new int[tableSize];
        suffixes = new byte[tableSize];
        buffer = new byte[tableSize];
        // bufferStart equal to the length means no output is pending.
        bufferStart = tableSize;
        // initialize the first 256 table entries
        for (int b = 0; b < 256; b++) {
            prefixes[b] = -1;
            suffixes[b] = (byte) b;
        }
    }
    public int readCode() throws IOException {
        // Allowing at most 31 bits keeps the cast result non-negative.
        if (codeSize > 31) throw new IllegalArgumentException("Code size must not be bigger than 31");
        return (int) bitReader.readBits(codeSize);
    }
}
