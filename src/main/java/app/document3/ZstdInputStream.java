/*
 * Decompresses a stream of Zstandard frames on demand: read() and read(byte[], int, int) hand out
 * bytes of the current decoded block in blockBytes and call decodeNextBlock whenever readPos
 * reaches blockLength. decodeNextBlock skips skippable frames, parses each frame header, then
 * decodes raw, run-length and compressed blocks one at a time. It copies each block into the ring
 * of 64 KiB chunks in window, so later matches can reach back up to windowSize bytes, and into a
 * running XxHash64 that is checked after the frame's last block. Compressed blocks decode their
 * literals (raw, run-length or through HuffmanTable) and then run sequences driven by three
 * decoders from createFseTable. Input bytes and large buffers are charged to the ByteBudget, and
 * frame, window and output sizes are capped, with VolumeLimitException on a cap and a
 * damaged-stream error on malformed input.
 */
package app.document3;

import codec.Decoder;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import reader.BoxReader;
import app.kotlin.collections.ArrayUtils;

public final class ZstdInputStream extends InputStream {
    /**
     * Shared zero-length literal buffer for compressed blocks that carry no literals, so those
     * blocks allocate nothing.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Default counts for the literal-length decoder, one per code 0 to 35, used with accuracy log
     * 6 when mode bits 6-7 are zero; -1 marks a less-than-one probability, as in FSE normalized
     * counts.
     */
    public static final int[] LITERAL_LENGTH_DEFAULT_DIST = {4, 3, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 3, 2, 1, 1, 1, 1, 1, -1, -1, -1, -1};
    /**
     * Default counts passed with max symbol 31 and accuracy log 5 for the decoder built from mode
     * bits 4-5 and stored in matchLengthTable; it has 29 entries, -1 again meaning a less-than-one
     * probability.
     */
    public static final int[] MATCH_LENGTH_DEFAULT_DIST = {1, 1, 1, 1, 1, 1, 2, 2, 2, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, -1, -1, -1, -1, -1};
    /**
     * Default counts for the decoder built from mode bits 2-3 and stored in offsetTable, used with
     * max symbol 52 and accuracy log 6; its 53 entries cover codes 0 to 52.
     */
    public static final int[] OFFSET_DEFAULT_DIST = {1, 4, 3, 2, 2, 2, 2, 2, 2, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, -1, -1, -1, -1, -1, -1, -1};
    /**
     * Extra bit counts per literal-length code, filled in the static block; a decoded length is
     * the code's base plus that many bits read from the sequence stream.
     */
    public static final int[] LITERAL_LENGTH_EXTRA_BITS;
    public static final int[] LITERAL_LENGTH_BASE;
    /**
     * Extra bit counts and bases for the codes 0 to 52 produced by the decoder in offsetTable; the
     * length is base plus those bits, so code 42 with base 99 and 5 bits covers 99 to 130.
     */
    public static final int[] MATCH_LENGTH_EXTRA_BITS;
    public static final int[] MATCH_LENGTH_BASE;
    /**
     * Farthest distance a match may reach back, set from the window descriptor or, for
     * single-segment frames, from the content size; capped at 64 MiB.
     */
    public long windowSize;
    /**
     * Bytes committed so far in the current frame; it is both the frame position of the next
     * output byte and the base for locating match sources in window.
     */
    public long outputPos;
    public boolean hasChecksum;
    /**
     * inFrame is true from a parsed frame header until its last block has been checked; lastBlock
     * is taken from each block header.
     */
    public boolean inFrame;
    public boolean lastBlock;
    /**
     * Counts every frame magic read over the stream's whole life, regular frames included; it is
     * never reset, so more than 20000 frames in one stream are rejected.
     */
    public int skippableFrames;
    /**
     * blockLength is the number of valid bytes in blockBytes and readPos the next one to hand out;
     * equal values mean the current block is used up.
     */
    public int blockLength;
    public int readPos;
    /**
     * One 128 KiB buffer created on first need and reused both for skipping payloads and for
     * holding block input; raw and run-length blocks hand it out directly as blockBytes, so its
     * contents hold only until the next decodeNextBlock call.
     */
    public byte[] scratch;
    /**
     * Tables carried across the blocks of one frame so repeat modes can reuse them; all are set
     * back to null at every frame header.
     */
    public HuffmanTable literalTable;
    public Decoder literalLengthTable;
    public Decoder offsetTable;
    public Decoder matchLengthTable;
    /**
     * Charged for every input byte consumed and every 128 KiB output buffer allocated, so one
     * stream's cost stays within the budget it was given.
     */
    public final ByteBudget budget;
    public final BufferedInputStream input;
    // history of decoded bytes, kept in 64 KiB chunks
    public final byte[][] window;
    /**
     * Ring size for window: windowSize rounded up to a multiple of 64 KiB, at least 64 KiB;
     * absolute positions are taken modulo this value.
     */
    public int chunkSize;
    /**
     * Declared decompressed size of the current frame, or -1 when the header gives none.
     */
    public long contentSize;
    public byte[] blockBytes;
    /**
     * The three most recent match offsets, newest first; repeat-offset values in sequences index
     * into it.
     */
    public final long[] repeatOffsets;
    /**
     * Running checksum over the frame's output, replaced with a fresh instance at each frame
     * header.
     */
    public XxHash64 xxHash;

    static {
        // Codes below 16 carry no extra bits, then 1, 2, 3 and 4 bits in steps, and from code 25
        // on code minus 19 bits, so code 35 has 16 bits and with base 65536 covers 65536 to
        // 131071.
        int[] literalLengthBits = new int[36];
        for (int i = 0; i < 36; i++) {
            literalLengthBits[i] = i < 16 ? 0 : i < 20 ? 1 : (i == 20 || i == 21) ? 2 : (i == 22 || i == 23) ? 3 : i == 24 ? 4 : i - 19;
        }
        LITERAL_LENGTH_EXTRA_BITS = literalLengthBits;
        LITERAL_LENGTH_BASE = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 18, 20, 22, 24, 28, 32, 40, 48, 64, 128, 256, 512, 1024, 2048, 4096, 8192, 16384, 32768, 65536};
        int[] matchLengthBits = new int[53];
        for (int i = 0; i < 53; i++) {
            // Codes below 32 carry no extra bits; from code 43 on the count is code minus 36, so
            // code 52 carries 16 bits above base 65539.
            matchLengthBits[i] = i < 32 ? 0 : i < 36 ? 1 : (i == 36 || i == 37) ? 2 : (i == 38 || i == 39) ? 3 : (i == 40 || i == 41) ? 4 : i == 42 ? 5 : i - 36;
        }
        MATCH_LENGTH_EXTRA_BITS = matchLengthBits;
        MATCH_LENGTH_BASE = new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 37, 39, 41, 43, 47, 51, 59, 67, 83, 99, 131, 259, 515, 1027, 2051, 4099, 8195, 16387, 32771, 65539};
    }

    /**
     * Wraps the input in a BufferedInputStream unless it already is one, since most reads are
     * single bytes; window starts with no chunks, each allocated on first write.
     */
    public ZstdInputStream(InputStream in, ByteBudget budget) {
        this.budget = budget;
        this.input = in instanceof BufferedInputStream ? (BufferedInputStream) in : new BufferedInputStream(in);
        // 1024 chunks of 64 KiB give 64 MiB, enough for the largest ring: a 64 MiB windowSize
        // yields chunk indexes 0 to 1023.
        this.window = new byte[1024][];
        this.chunkSize = 65536;
        this.contentSize = -1;
        this.blockBytes = new byte[0];
        // Starting repeat offsets; decodeNextBlock restores the same values at every frame header.
        this.repeatOffsets = new long[]{1, 4, 8};
        this.xxHash = new XxHash64();
    }

    public ZstdInputStream(BufferedInputStream input) {
        // Uses a ByteBudget built from fixed arguments.
        this(input, new ByteBudget(3, 0, 0L));
    }

    /**
     * Reads length bytes with the first as least significant, so 0x34 then 0x12 gives 0x1234;
     * length must be at most 8 to fit a long, and end of input mid-value raises the damaged-stream
     * error through readByte.
     */
    public final long readLittleEndian(int length) {
        long value = 0;
        for (int i = 0; i < length; i++) {
            value |= ((long) readByte()) << (i * 8);
        }
        return value;
    }

    /**
     * Returns one unsigned byte, treating end of input as damage rather than returning -1, so
     * header parsing needs no per-byte end check.
     */
    public final int readByte() {
        try {
            int value = this.input.read();
            if (value < 0) {
                // The throw null after this call keeps control from passing this point, so a
                // negative value is never returned.
                Os.throwDamagedStream();
                throw null;
            }
            return value;
        } catch (Throwable thrown) {
            // Any Throwable, including an IOException from the wrapped stream, leaves unchanged
            // through rethrow, since this method declares no checked exception.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        // Closes only the wrapped stream; decoder state is left as it is.
        this.input.close();
    }

    /**
     * Decodes until one non-empty block is ready in blockBytes and returns true, or returns false
     * when input ends exactly at a frame boundary. The loop crosses frame boundaries: it parses a
     * header when not inFrame, checks size and checksum after a last block, and goes round again
     * past empty blocks.
     */
    public final boolean decodeNextBlock() {
        try {
            while (true) {
                if (!this.inFrame) {
                    long magic;
                    while (true) {
                        // Reading the first magic byte with read() instead of readByte lets a
                        // clean end of input between frames end the stream rather than raise an
                        // error.
                        int first = this.input.read();
                        if (first < 0) {
                            return false;
                        }
                        // The first byte plus three more little-endian bytes form the 32-bit frame
                        // magic.
                        magic = first | readLittleEndian(3) << 8;
                        if (++this.skippableFrames > 20000) {
                            throw new VolumeLimitException();
                        }
                        // anything but a skippable frame ends the skipping
                        if (407710288L > magic || magic >= 407710304L) {
                            break;
                        }
                        // A skippable frame carries a 4-byte payload size; sizes over 64 MiB are
                        // refused, and the size is charged to the budget before any skipping.
                        long payloadSize = readLittleEndian(4);
                        if (payloadSize > 67108864L) {
                            throw new VolumeLimitException();
                        }
                        this.budget.charge(payloadSize, true);
                        if (payloadSize != 0L) {
                            byte[] skipBuffer = this.scratch;
                            if (skipBuffer == null) {
                                skipBuffer = new byte[131072];
                                this.scratch = skipBuffer;
                            }
                            int skipped;
                            // Skips in pieces of at most 128 KiB read into scratch until
                            // payloadSize reaches zero; a read of zero or less means the payload
                            // was cut short.
                            for (; payloadSize > 0L; payloadSize -= (long) skipped) {
                                skipped = this.input.read(skipBuffer, 0, (int) Math.min(payloadSize, skipBuffer.length));
                                if (skipped <= 0) {
                                    Os.throwDamagedStream();
                                    throw null;
                                }
                            }
                        }
                    }
                    // After any skippable frames, only the regular frame magic is accepted.
                    if (magic != 4247762216L) {
                        Os.throwDamagedStream();
                        throw null;
                    }
                    // frame header
                    int descriptor = readByte();
                    // Bits 3 and 4 of the frame header descriptor must be clear.
                    if ((descriptor & 24) != 0) {
                        Os.throwDamagedStream();
                        throw null;
                    }
                    // Bit 5 marks a single-segment frame, which has no window descriptor and uses
                    // its content size as window; bits 6-7 pick the content size field, bit 2 a
                    // trailing checksum and bits 0-1 the dictionary ID size.
                    boolean singleSegment = (descriptor & 32) != 0;
                    int fcsField = descriptor >>> 6;
                    this.hasChecksum = (descriptor & 4) != 0;
                    if (!singleSegment) {
                        int windowDescriptor = readByte();
                        // The window is 2^(exponent + 10) plus mantissa eighths of that:
                        // descriptor 0x21 gives exponent 4, log 14, and 16384 + 2048 = 18432
                        // bytes. Logs above 26 are refused.
                        int windowLog = (windowDescriptor >>> 3) + 10;
                        if (windowLog > 26) {
                            throw new VolumeLimitException();
                        }
                        this.windowSize = 1L << windowLog;
                        this.windowSize += (this.windowSize / 8) * ((long) (windowDescriptor & 7));
                    }
                    int dictIdSize;
                    switch (descriptor & 3) {
                        case 0:
                            dictIdSize = 0;
                            break;
                        case 1:
                            dictIdSize = 1;
                            break;
                        case 2:
                            dictIdSize = 2;
                            break;
                        default:
                            dictIdSize = 4;
                            break;
                    }
                    // A dictionary ID of zero, or none at all, means no dictionary; any other ID
                    // is refused.
                    if (readLittleEndian(dictIdSize) != 0) {
                        throw new IllegalPdfArgumentException("This archive needs an external compression dictionary.");
                    }
                    int fcsSize;
                    switch (fcsField) {
                        case 0:
                            // Field value 0 means no size unless the frame is single-segment,
                            // where it takes one byte; value 1 stores 2 bytes minus 256, so 256 is
                            // added back below and a stored 16 means 272 bytes.
                            fcsSize = singleSegment ? 1 : 0;
                            break;
                        case 1:
                            fcsSize = 2;
                            break;
                        case 2:
                            fcsSize = 4;
                            break;
                        default:
                            fcsSize = 8;
                            break;
                    }
                    this.contentSize = fcsSize == 0 ? -1L : readLittleEndian(fcsSize) + ((long) (fcsField == 1 ? 256 : 0));
                    if (fcsSize != 0) {
                        // Declared sizes above 512 MiB are refused up front, the same cap applied
                        // to output when blocks are committed.
                        if (0 > this.contentSize || this.contentSize >= 536870913L) {
                            throw new VolumeLimitException();
                        }
                    }
                    if (singleSegment) {
                        this.windowSize = this.contentSize;
                    }
                    // For a single-segment frame this refuses any declared content size above 64
                    // MiB, since that size becomes the window.
                    if (0 > this.windowSize || this.windowSize >= 67108865L) {
                        throw new VolumeLimitException();
                    }
                    // Example: windowSize 100000 rounds up to two 64 KiB chunks, a 131072-byte
                    // ring; a zero window still gets one chunk.
                    this.chunkSize = (int) Math.max(65536L, (this.windowSize + 65535) / 65536 * 65536);
                    // The per-frame state is reset here: ring chunks are dropped and position,
                    // checksum and carried tables start fresh, so no table from an earlier frame
                    // can be reused by a repeat mode.
                    ArrayUtils.fill(this.window, null);
                    this.outputPos = 0L;
                    this.xxHash = new XxHash64();
                    this.literalTable = null;
                    this.literalLengthTable = null;
                    this.offsetTable = null;
                    this.matchLengthTable = null;
                    this.repeatOffsets[0] = 1L;
                    this.repeatOffsets[1] = 4L;
                    this.repeatOffsets[2] = 8L;
                    this.inFrame = true;
                    this.lastBlock = false;
                }
                // Set when the previous block header had its last-block bit; reaching here means
                // that block's output has already been handed out.
                if (this.lastBlock) {
                    long expectedSize = this.contentSize;
                    // A declared content size must match exactly the bytes the frame produced.
                    if (expectedSize >= 0L && this.outputPos != expectedSize) {
                        Os.throwDamagedStream();
                        throw null;
                    }
                    if (this.hasChecksum) {
                        // low 32 bits of the XXH64 digest of the frame content
                        long storedHash = readLittleEndian(4);
                        XxHash64 xxHash64 = this.xxHash;
                        byte[] tmpBuf = xxHash64.buffer;
                        long acc;
                        // Inputs of 32 bytes or more merge the four lane accumulators; shorter
                        // inputs never updated the lanes and start from a fixed constant instead.
                        if (xxHash64.totalLength >= 32L) {
                            acc = Long.rotateLeft(xxHash64.v1, 1) + Long.rotateLeft(xxHash64.v2, 7) + Long.rotateLeft(xxHash64.v3, 12) + Long.rotateLeft(xxHash64.v4, 18);
                        } else {
                            acc = 2870177450012600261L;
                        }
                        if (xxHash64.totalLength >= 32L) {
                            long[] accumulators = {xxHash64.v1, xxHash64.v2, xxHash64.v3, xxHash64.v4};
                            for (int k = 0; k < 4; k++) {
                                acc = (acc ^ XxHash64.round(0L, accumulators[k])) * -7046029288634856825L + -8796714831421723037L;
                            }
                        }
                        // The total length is added, then the buffered tail under 32 bytes is
                        // folded in as 8-byte words, at most one 4-byte word and single bytes, so
                        // 13 buffered bytes take one of each kind.
                        long h64 = acc + xxHash64.totalLength;
                        int pos = 0;
                        int size;
                        while (true) {
                            int next = pos + 8;
                            size = xxHash64.bufferSize;
                            if (next > size) {
                                break;
                            }
                            h64 = Long.rotateLeft(h64 ^ XxHash64.round(0L, XxHash64.readLittleEndian(tmpBuf, pos, 8)), 27) * -7046029288634856825L
                                    + -8796714831421723037L;
                            pos = next;
                        }
                        if (pos + 4 <= size) {
                            h64 = Long.rotateLeft(h64 ^ XxHash64.readLittleEndian(tmpBuf, pos, 4) * -7046029288634856825L, 23)
                                    * -4417276706812531889L + 1609587929392839161L;
                            pos += 4;
                        }
                        for (; pos < xxHash64.bufferSize; pos++) {
                            h64 = Long.rotateLeft(h64 ^ (tmpBuf[pos] & 0xffL) * 2870177450012600261L, 11)
                                    * -7046029288634856825L;
                        }
                        // Final mixing of the digest before its low 32 bits are compared with the
                        // stored value.
                        long h642 = (h64 >>> 33 ^ h64) * -4417276706812531889L;
                        long h643 = (h642 ^ h642 >>> 29) * 1609587929392839161L;
                        if (storedHash != ((h643 ^ h643 >>> 32) & 0xffffffffL)) {
                            Os.throwDamagedStream();
                            throw null;
                        }
                    }
                    // Clearing inFrame sends the loop back to look for another frame or a clean
                    // end of input, so concatenated frames decode as one stream.
                    this.inFrame = false;
                    continue;
                }
                // Checked once per block so a long decode stops when the thread is interrupted;
                // the interrupt flag is left set.
                if (Thread.currentThread().isInterrupted()) {
                    throw new ExtractionCancelledException();
                }
                // The 3-byte little-endian block header holds the last-block flag in bit 0, the
                // type in bits 1-2 (0 raw, 1 run-length, 2 compressed, 3 refused) and the size
                // above, at most 128 KiB; for run-length blocks the size is the output length, not
                // the stored length.
                int blockHeader = (int) readLittleEndian(3);
                this.lastBlock = (blockHeader & 1) != 0;
                int blockType = (blockHeader >>> 1) & 3;
                int blockSize = blockHeader >>> 3;
                if (blockSize > 131072 || blockType == 3) {
                    Os.throwDamagedStream();
                    throw null;
                }
                // Charges the stated size plus the three header bytes before any block data is
                // read.
                this.budget.charge(blockSize + 3L, true);
                // Empty blocks produce nothing: an empty run-length block still consumes its fill
                // byte, and an empty compressed block is refused.
                if (blockSize == 0) {
                    if (blockType == 1) {
                        readByte();
                    }
                    if (blockType == 2) {
                        Os.throwDamagedStream();
                        throw null;
                    }
                    continue;
                }
                byte[] buffer = this.scratch;
                if (buffer == null) {
                    buffer = new byte[131072];
                    this.scratch = buffer;
                }
                this.blockLength = blockSize;
                switch (blockType) {
                    case 0: {
                        int read;
                        for (int offset = 0; offset < blockSize; offset += read) {
                            read = this.input.read(buffer, offset, blockSize - offset);
                            if (read <= 0) {
                                Os.throwDamagedStream();
                                throw null;
                            }
                        }
                        // Raw blocks are handed out straight from scratch without a copy.
                        this.blockBytes = buffer;
                        break;
                    }
                    case 1: {
                        int headerByte = readByte();
                        Arrays.fill(buffer, 0, blockSize, (byte) headerByte);
                        this.blockBytes = buffer;
                        break;
                    }
                    case 2: {
                        int read;
                        for (int offset = 0; offset < blockSize; offset += read) {
                            read = this.input.read(buffer, offset, blockSize - offset);
                            if (read <= 0) {
                                Os.throwDamagedStream();
                                throw null;
                            }
                        }
                        // Parses the compressed block from the start of scratch up to blockSize:
                        // first the literals section, then the sequences section.
                        BoxReader block = new BoxReader(blockSize, 0, 9, false, buffer);
                        int literalHeader = block.readByte();
                        // Literal types: 0 raw, 1 run-length, 2 Huffman with a new table, 3
                        // Huffman reusing the table of an earlier block in this frame; the next
                        // two bits select the size encoding.
                        int literalType = literalHeader & 3;
                        int sizeFormat = (literalHeader >>> 2) & 3;
                        byte[] literals = EMPTY_BYTES;
                        byte[] source;
                        if (literalType > 1) {
                            // Huffman-coded literals
                            long sizes = literalHeader;
                            // Huffman headers take 3, 3, 4 or 5 bytes for size formats 0 to 3 and
                            // hold two sizes of 10, 10, 14 or 18 bits after the 4 type and format
                            // bits; format 0 means one stream, the others four.
                            int headerBytes = sizeFormat <= 1 ? 3 : sizeFormat + 2;
                            for (int k = 1; k < headerBytes; k++) {
                                sizes |= (long) block.readByte() << k * 8;
                            }
                            int sizeBits;
                            if (sizeFormat == 0 || sizeFormat == 1) {
                                sizeBits = 10;
                            } else if (sizeFormat == 2) {
                                sizeBits = 14;
                            } else {
                                sizeBits = 18;
                            }
                            source = buffer;
                            // The regenerated size starts at bit 4 and the compressed size right
                            // after it: with format 2, bits 4-17 and 18-31 of the 4-byte header.
                            int regeneratedSize = (int) (sizes >>> 4 & (1L << sizeBits) - 1L);
                            sizeBits += 4;
                            int compressedSize = (int) (sizes >>> sizeBits);
                            if (regeneratedSize > 131072) {
                                Os.throwDamagedStream();
                                throw null;
                            }
                            int literalsStart = block.pos;
                            // The compressed literals must fit in what remains of the block.
                            if (compressedSize > blockSize - literalsStart) {
                                Os.throwDamagedStream();
                                throw null;
                            }
                            int literalsEnd = literalsStart + compressedSize;
                            if (literalType == 2) {
                                // A header byte below 128 gives the byte length of FSE-compressed
                                // weights; 128 and above means the weights are stored directly.
                                int weightHeader = block.readByte();
                                int[] weights = new int[256];
                                int weightCount;
                                if (weightHeader < 128) {
                                    // FSE-compressed weights, decoded with two interleaved states
                                    int weightsStart = block.pos;
                                    int weightsEnd = weightsStart + weightHeader;
                                    if (weightHeader == 0 || weightsEnd > literalsEnd) {
                                        Os.throwDamagedStream();
                                        throw null;
                                    }
                                    byte[] array = block.array;
                                    BoxReader tableReader = new BoxReader(weightsEnd, weightsStart, 9, false, array);
                                    // Reads the weight table through the same helper
                                    // createFseTable uses, with max symbol 12 and max accuracy log
                                    // 6; the weight bits follow it up to weightsEnd.
                                    Decoder weightTable = TypeExtensions.readCodeTable(tableReader, 12, 6);
                                    int accuracyLog = weightTable.accuracyLog;
                                    BoxReader weightBits = new BoxReader(tableReader.pos, weightsEnd, 10, array);
                                    int state = weightBits.readBits(accuracyLog);
                                    int otherState = weightBits.readBits(accuracyLog);
                                    int index = 0;
                                    boolean firstState = true;
                                    // state and otherState take turns emitting a weight and then
                                    // advancing; on the second state's turns its value is swapped
                                    // into state, the first state's value parked in saved and
                                    // swapped back after the update.
                                    while (true) {
                                        int saved = state;
                                        if (!firstState) {
                                            state = otherState;
                                        }
                                        // This loop emits at most 255 weights; 254 emitted without
                                        // reaching the end is treated as damage.
                                        if (index >= 254) {
                                            Os.throwDamagedStream();
                                            throw null;
                                        }
                                        int next = index + 1;
                                        int[] symbols = (int[]) weightTable.symbols;
                                        weights[index] = symbols[state];
                                        int bitCount = ((int[]) weightTable.bitCounts)[state];
                                        // When the state's next update needs more bits than
                                        // weightBits.pos reports, decoding ends: the other state's
                                        // symbol becomes the final weight, index + 2 weights in
                                        // all, and the block reader jumps past the weight bytes.
                                        if (bitCount > weightBits.pos) {
                                            weightCount = index + 2;
                                            if (!firstState) {
                                                otherState = saved;
                                            }
                                            weights[next] = symbols[otherState];
                                            block.pos = weightsEnd;
                                            break;
                                        }
                                        int baseline = ((int[]) weightTable.baselines)[state];
                                        state = weightBits.readBits(bitCount) + baseline;
                                        if (!firstState) {
                                            otherState = state;
                                            state = saved;
                                        }
                                        firstState = !firstState;
                                        index = next;
                                    }
                                } else {
                                    // weights stored directly, two per byte
                                    weightCount = weightHeader - 127;
                                    // Header h gives h - 127 weights packed high nibble first in
                                    // (h - 126) / 2 bytes; h = 130 gives 3 weights in 2 bytes, and
                                    // the unused low nibble of the last byte is skipped.
                                    weightHeader -= 126;
                                    int byteCount = weightHeader / 2;
                                    for (int k = 0; k < byteCount; k++) {
                                        int packed = block.readByte();
                                        int index = k * 2;
                                        weights[index] = packed >>> 4;
                                        int next = index + 1;
                                        if (next < weightCount) {
                                            weights[next] = packed & 0xf;
                                        }
                                    }
                                }
                                // The table description must end inside the compressed literals.
                                if (block.pos > literalsEnd) {
                                    Os.throwDamagedStream();
                                    throw null;
                                }
                                this.literalTable = new HuffmanTable(weightCount, weights);
                            }
                            // Type 3 relies on a table left by an earlier block of the same frame;
                            // without one the stream is damaged.
                            HuffmanTable huffman = this.literalTable;
                            if (huffman == null) {
                                Os.throwDamagedStream();
                                throw null;
                            }
                            // Literals decode into a full 128 KiB buffer, charged first, and are
                            // trimmed to regeneratedSize afterwards.
                            if (regeneratedSize > 0) {
                                this.budget.charge(131072L, false);
                            }
                            if (regeneratedSize != 0) {
                                literals = new byte[131072];
                            }
                            if (sizeFormat == 0) {
                                huffman.decode(block.pos, literalsEnd, 0, regeneratedSize, source, literals);
                            } else {
                                // four streams behind a jump table of three sizes
                                if (literalsEnd - block.pos < 6) {
                                    Os.throwDamagedStream();
                                    throw null;
                                }
                                int[] streamSizes = {block.readShort(), block.readShort(), block.readShort()};
                                // Each stream yields a quarter of the output rounded up and the
                                // last one the rest: regeneratedSize 10 gives counts 3, 3, 3 and
                                // 1. A negative count means the size is too small for four
                                // streams.
                                int streamLength = (regeneratedSize + 3) / 4;
                                int streamStart = block.pos;
                                int stream = 0;
                                while (stream < 4) {
                                    int streamSize;
                                    if (stream < 3) {
                                        streamSize = streamSizes[stream];
                                    } else {
                                        streamSize = literalsEnd - streamStart;
                                    }
                                    // Each stream must be non-empty and end within the literals.
                                    if (streamSize <= 0 || streamSize > literalsEnd - streamStart) {
                                        Os.throwDamagedStream();
                                        throw null;
                                    }
                                    int outOffset = stream * streamLength;
                                    int count = Math.min(streamLength, regeneratedSize - outOffset);
                                    if (count < 0) {
                                        Os.throwDamagedStream();
                                        throw null;
                                    }
                                    int streamEnd = streamStart + streamSize;
                                    huffman.decode(streamStart, streamEnd, outOffset, count, source, literals);
                                    stream++;
                                    streamStart = streamEnd;
                                }
                                // The four streams together must exactly fill the compressed
                                // literals.
                                if (streamStart != literalsEnd) {
                                    Os.throwDamagedStream();
                                    throw null;
                                }
                            }
                            block.pos = literalsEnd;
                            literals = Arrays.copyOf(literals, regeneratedSize);
                        } else {
                            // raw or run-length literals
                            int literalSize;
                            if (sizeFormat == 1) {
                                // Raw and run-length sizes use 12 bits over two bytes for format
                                // 1, 20 bits over three for format 3, and the 5 bits above the
                                // type bits for formats 0 and 2: header byte 0x28 is raw, format
                                // 2, size 5.
                                literalSize = literalHeader >>> 4 | block.readByte() << 4;
                            } else if (sizeFormat == 3) {
                                literalSize = literalHeader >>> 4 | block.readByte() << 4 | block.readByte() << 12;
                            } else {
                                literalSize = literalHeader >>> 3;
                            }
                            if (literalSize > 131072) {
                                Os.throwDamagedStream();
                                throw null;
                            }
                            if (literalType == 0) {
                                if (literalSize < 0) {
                                    Os.throwDamagedStream();
                                    throw null;
                                }
                                int literalsStart = block.pos;
                                if (literalSize > blockSize - literalsStart) {
                                    Os.throwDamagedStream();
                                    throw null;
                                }
                                if (literalSize != 0) {
                                    // Raw literals are copied out of the block and the reader is
                                    // moved past them.
                                    literals = ArrayUtils.copyOfRange(buffer, literalsStart, literalsStart + literalSize);
                                    block.pos += literalSize;
                                }
                            } else {
                                // A run-length literal section stores one fill byte, repeated
                                // literalSize times.
                                byte fillValue = (byte) block.readByte();
                                if (literalSize != 0) {
                                    this.budget.charge(131072L, false);
                                    byte[] expanded = new byte[131072];
                                    Arrays.fill(expanded, 0, literalSize, fillValue);
                                    literals = Arrays.copyOf(expanded, literalSize);
                                }
                            }
                            source = buffer;
                        }
                        // A sequences section header must follow the literals inside the block.
                        if (block.pos >= blockSize) {
                            Os.throwDamagedStream();
                            throw null;
                        }
                        int sequenceCount = block.readByte();
                        if (sequenceCount >= 128) {
                            // Sequence count: one byte below 128; 128 to 254 start a two-byte
                            // count (b0 - 128) * 256 + b1, so 0x81 0x05 gives 261; 255 is followed
                            // by a 16-bit value plus 32512.
                            sequenceCount = sequenceCount < 255 ? ((sequenceCount - 128) << 8) + block.readByte() : block.readShort() + 32512;
                        }
                        if (sequenceCount == 0) {
                            // With no sequences the literals are the whole output and must end the
                            // block exactly.
                            if (block.pos != blockSize) {
                                Os.throwDamagedStream();
                                throw null;
                            }
                        } else {
                            int modes = block.readByte();
                            // Bits 6-7, 4-5 and 2-3 pick the mode for each of the three decoders
                            // in the order they are built below; bits 0-1 must be zero.
                            if ((modes & 3) != 0) {
                                Os.throwDamagedStream();
                                throw null;
                            }
                            // Each decoder is rebuilt or kept from the previous block, so results
                            // go back into the fields before use and stay available for the next
                            // block's repeat mode.
                            this.literalLengthTable = createFseTable(block, modes >>> 6, 35, LITERAL_LENGTH_DEFAULT_DIST, 6, this.literalLengthTable);
                            this.matchLengthTable = createFseTable(block, (modes >>> 4) & 3, 31, MATCH_LENGTH_DEFAULT_DIST, 5, this.matchLengthTable);
                            Decoder ofDecoder = createFseTable(block, (modes >>> 2) & 3, 52, OFFSET_DEFAULT_DIST, 6, this.offsetTable);
                            this.offsetTable = ofDecoder;
                            Decoder llDecoder = this.literalLengthTable;
                            if (llDecoder == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            Decoder mlDecoder = this.matchLengthTable;
                            if (mlDecoder == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            // The sequence bitstream runs from the end of the table descriptions
                            // to the end of the block; initial states are read for the
                            // literal-length decoder, then the one in matchLengthTable, then the
                            // one in offsetTable.
                            BoxReader seqReader = new BoxReader(block.pos, blockSize, 10, source);
                            int llState = seqReader.readBits(llDecoder.accuracyLog);
                            int mlState = seqReader.readBits(mlDecoder.accuracyLog);
                            int ofState = seqReader.readBits(ofDecoder.accuracyLog);
                            this.budget.charge(131072L, false);
                            // This block's output, at most 128 KiB, with literals and match bytes
                            // interleaved.
                            byte[] output = new byte[131072];
                            int seq = 0;
                            int literalPos = 0;
                            int outPos = 0;
                            while (seq < sequenceCount) {
                                int llCode = ((int[]) llDecoder.symbols)[llState];
                                int mlCode = ((int[]) mlDecoder.symbols)[mlState];
                                int ofCode = ((int[]) ofDecoder.symbols)[ofState];
                                // Codes beyond each table's range are refused before they index
                                // the base tables.
                                if (llCode > 35 || mlCode > 31 || ofCode > 52) {
                                    Os.throwDamagedStream();
                                    throw null;
                                }
                                // The code from the matchLengthTable decoder yields an offset
                                // value of 2^code plus code extra bits; codes above 24 read their
                                // top bits first and the low 24 after, so code 26 reads 2 bits
                                // then 24.
                                long offsetBits = 1L << mlCode;
                                long extra;
                                if (mlCode <= 24) {
                                    extra = seqReader.readBits(mlCode);
                                } else {
                                    mlCode -= 24;
                                    extra = (long) seqReader.readBits(mlCode) << 24 | seqReader.readBits(24);
                                }
                                long offsetValue = offsetBits + extra;
                                // Extra bits are read in this order: offset value, then the
                                // offsetTable code with MATCH_LENGTH_BASE and
                                // MATCH_LENGTH_EXTRA_BITS, then literal length; another order
                                // would read the wrong bits.
                                int matchBase = MATCH_LENGTH_BASE[ofCode];
                                int matchLength = seqReader.readBits(MATCH_LENGTH_EXTRA_BITS[ofCode]) + matchBase;
                                int literalBase = LITERAL_LENGTH_BASE[llCode];
                                int literalLength = seqReader.readBits(LITERAL_LENGTH_EXTRA_BITS[llCode]) + literalBase;
                                long offset;
                                // Values above 3 are new offsets stored plus 3 and push the
                                // history: value 13 gives offset 10 and history {10, old first,
                                // old second}.
                                if (offsetValue > 3L) {
                                    offset = offsetValue - 3L;
                                    this.repeatOffsets[2] = this.repeatOffsets[1];
                                    this.repeatOffsets[1] = this.repeatOffsets[0];
                                    this.repeatOffsets[0] = offset;
                                } else {
                                    // repeat offsets
                                    int index = (int) offsetValue - 1 + (literalLength == 0 ? 1 : 0);
                                    switch (index) {
                                        case 0:
                                            offset = this.repeatOffsets[0];
                                            break;
                                        case 1:
                                            offset = this.repeatOffsets[1];
                                            break;
                                        case 2:
                                            offset = this.repeatOffsets[2];
                                            break;
                                        default:
                                            offset = this.repeatOffsets[0] - 1L;
                                            break;
                                    }
                                    if (index != 0) {
                                        if (index != 1) {
                                            this.repeatOffsets[2] = this.repeatOffsets[1];
                                        }
                                        this.repeatOffsets[1] = this.repeatOffsets[0];
                                        this.repeatOffsets[0] = offset;
                                    }
                                }
                                // The literals taken must exist, and literals plus match must fit
                                // the 128 KiB output; otherwise control drops to the
                                // damaged-stream error below.
                                if (literalLength <= literals.length - literalPos) {
                                    int room = 131072 - outPos;
                                    if (literalLength <= room && matchLength <= room - literalLength) {
                                        int literalEnd = literalPos + literalLength;
                                        ArrayUtils.copyInto(literals, outPos, literalPos, output, literalEnd);
                                        outPos += literalLength;
                                        // The match source must be a positive distance back,
                                        // within windowSize and not before the first byte of the
                                        // frame.
                                        if (offset <= 0L || offset > this.windowSize || offset > this.outputPos + outPos) {
                                            Os.throwDamagedStream();
                                            throw null;
                                        }
                                        int copied = 0;
                                        // Copies one byte at a time so overlapping matches work:
                                        // offset 1 with length 5 repeats the last byte five times.
                                        // Sources at or past outputPos lie in this block's output;
                                        // earlier ones come from the ring in window.
                                        while (copied < matchLength) {
                                            long written = this.outputPos;
                                            long from = outPos + written - offset;
                                            int nextPos = outPos + 1;
                                            byte value;
                                            if (from >= written) {
                                                value = output[(int) (from - written)];
                                            } else {
                                                // Ring index is the absolute position modulo
                                                // chunkSize, split into a chunk number in the high
                                                // bits and an offset within the 64 KiB chunk.
                                                int idx = (int) (from % this.chunkSize);
                                                byte[] windowChunk = this.window[idx >>> 16];
                                                if (windowChunk == null) {
                                                    throw new IllegalArgumentException("Required value was null.");
                                                }
                                                value = windowChunk[idx & 0xffff];
                                            }
                                            output[outPos] = value;
                                            copied++;
                                            outPos = nextPos;
                                        }
                                        // States advance after every sequence but the last, in the
                                        // order literal length, offsetTable, matchLengthTable; the
                                        // final sequence reads no state bits.
                                        if (seq != sequenceCount - 1) {
                                            int llBase = ((int[]) llDecoder.baselines)[llState];
                                            llState = seqReader.readBits(((int[]) llDecoder.bitCounts)[llState]) + llBase;
                                            int ofBase = ((int[]) ofDecoder.baselines)[ofState];
                                            ofState = seqReader.readBits(((int[]) ofDecoder.bitCounts)[ofState]) + ofBase;
                                            int mlBase = ((int[]) mlDecoder.baselines)[mlState];
                                            mlState = seqReader.readBits(((int[]) mlDecoder.bitCounts)[mlState]) + mlBase;
                                        }
                                        seq++;
                                        literalPos = literalEnd;
                                        continue;
                                    }
                                }
                                Os.throwDamagedStream();
                                throw null;
                            }
                            // After the last sequence the bit reader's pos must be zero, and the
                            // unused literals must fit what is left of the output.
                            if (seqReader.pos != 0 || literals.length - literalPos > 131072 - outPos) {
                                Os.throwDamagedStream();
                                throw null;
                            }
                            // Places the literals left after the last sequence behind the sequence
                            // output, then trims output to its real length.
                            ArrayUtils.copyIntoWithDefaults(outPos, literalPos, 0, 8, literals, output);
                            literals = Arrays.copyOf(output, literals.length - literalPos + outPos);
                        }
                        this.blockBytes = literals;
                        this.blockLength = literals.length;
                        break;
                    }
                }
                // Commits the block: charges its output, then refuses it if the frame would pass
                // 512 MiB or its declared content size.
                this.budget.charge(this.blockLength, false);
                long written = this.outputPos;
                int length = this.blockLength;
                if (written <= 536870912L - length) {
                    long expected = this.contentSize;
                    if (expected < 0L || written <= expected - length) {
                        // Writes each byte into the ring at outputPos modulo chunkSize, allocating
                        // 64 KiB chunks on first use; once the frame passes one ring length, older
                        // bytes are overwritten.
                        for (int k = 0; k < length; k++) {
                            byte value = this.blockBytes[k];
                            long position = this.outputPos;
                            int idx = (int) (position % this.chunkSize);
                            int chunkIndex = idx >>> 16;
                            byte[] windowChunk = this.window[chunkIndex];
                            if (windowChunk == null) {
                                windowChunk = new byte[65536];
                                this.window[chunkIndex] = windowChunk;
                            }
                            windowChunk[idx & 0xffff] = value;
                            this.outputPos = position + 1L;
                        }
                        // feed the block into the running frame checksum
                        XxHash64 xxHash64 = this.xxHash;
                        byte[] bytes = this.blockBytes;
                        int count = this.blockLength;
                        byte[] hashBuffer = xxHash64.buffer;
                        xxHash64.totalLength += (long) count;
                        // Bytes collect in the 32-byte hash buffer; each full buffer updates the
                        // four lanes as 8-byte little-endian words and is emptied, leaving a tail
                        // for the final digest.
                        for (int k = 0; k < count; k++) {
                            byte value = bytes[k];
                            int size = xxHash64.bufferSize;
                            int newSize = xxHash64.bufferSize = size + 1;
                            hashBuffer[size] = value;
                            if (newSize == 32) {
                                xxHash64.v1 = XxHash64.round(xxHash64.v1, XxHash64.readLittleEndian(hashBuffer, 0, 8));
                                xxHash64.v2 = XxHash64.round(xxHash64.v2, XxHash64.readLittleEndian(hashBuffer, 8, 8));
                                xxHash64.v3 = XxHash64.round(xxHash64.v3, XxHash64.readLittleEndian(hashBuffer, 16, 8));
                                xxHash64.v4 = XxHash64.round(xxHash64.v4, XxHash64.readLittleEndian(hashBuffer, 24, 8));
                                xxHash64.bufferSize = 0;
                            }
                        }
                        // A new block starts at readPos 0; a block that produced no bytes makes
                        // the loop decode on.
                        this.readPos = 0;
                        if (this.blockLength > 0) {
                            return true;
                        }
                        continue;
                    }
                }
                // Reached when the block would push the frame past 512 MiB or past its declared
                // size.
                throw new VolumeLimitException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final int read() {
        // Decodes only when the current block is used up; the byte comes back unsigned, 0 to 255,
        // and -1 only at a clean end of input.
        if (this.readPos != this.blockLength || decodeNextBlock()) {
            int outPos = this.readPos;
            this.readPos = outPos + 1;
            return this.blockBytes[outPos] & 255;
        }
        return -1;
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        // A zero-length request returns at once without decoding.
        if (len == 0) {
            return 0;
        }
        if (this.readPos == this.blockLength && !decodeNextBlock()) {
            return -1;
        }
        // Returns at most what remains of the current block, so a call may return fewer bytes than
        // asked even mid-stream.
        int n = Math.min(len, this.blockLength - this.readPos);
        ArrayUtils.copyInto(this.blockBytes, off, this.readPos, b, this.readPos + n);
        this.readPos += n;
        return n;
    }

    /**
     * Builds or reuses a sequence decoder: mode 0 uses the given default counts and accuracy log;
     * mode 1 reads one symbol byte and builds a table with accuracy log 0 whose only count is that
     * symbol; mode 2 reads a table with max accuracy log 8 when maxSymbol is 31, else 9; mode 3
     * reuses previous, and null there is damage.
     */
    public static final Decoder createFseTable(BoxReader reader, int mode, int maxSymbol, int[] defaultDistribution, int defaultAccuracyLog, Decoder previous) {
        Decoder result;
        if (mode == 0) {
            result = new Decoder(defaultAccuracyLog, maxSymbol, defaultDistribution);
        } else if (mode == 1) {
            int symbol = reader.readByte();
            if (symbol > maxSymbol) {
                Os.throwDamagedStream();
                throw null;
            }
            int[] table = new int[256];
            table[symbol] = 1;
            result = new Decoder(0, symbol, table);
        } else if (mode == 2) {
            result = TypeExtensions.readCodeTable(reader, maxSymbol, maxSymbol == 31 ? 8 : 9);
        } else {
            if (previous == null) {
                Os.throwDamagedStream();
                throw null;
            }
            result = previous;
        }
        return result;
    }

    // lets checked exceptions pass through methods that do not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original Throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(x) so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
