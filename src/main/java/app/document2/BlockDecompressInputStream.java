/*
 * Decodes a stream of Zstandard frames into plain bytes and serves them through InputStream reads,
 * one decoded block at a time. read and read(byte[], int, int) hand out bytes of decodedBlock and
 * call readBlock once readPos reaches blockSize. readBlock parses frame headers, skips skippable
 * frames, then decodes raw, run-length or compressed blocks; a compressed block has a literals
 * section, Huffman-coded or stored, and a sequences section whose matches copy from the block
 * itself or from windowBlocks, a ring of 64 KiB chunks holding the frame's earlier output. Each
 * decoded block is charged to memoryBudget, copied into the window and folded into checksumState,
 * which is checked against the frame's trailing checksum after its last block. Per-frame state is
 * reset whenever a new frame header is read.
 */
package app.document2;

import constants.ArrayUtils;
import java.io.InputStream;
import java.util.Arrays;

public final class BlockDecompressInputStream extends InputStream {

    public static final byte[] emptyBytes = {};
    /**
     * Predefined normalized counts for literal length codes 0 to 35, used when a sequences header
     * selects mode 0; -1 marks a symbol with a less-than-one probability.
     */
    public static final int[] literalLengthSymbols = {
            4, 3, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 3, 2, 1, 1, 1, 1, 1, -1, -1, -1, -1
    };

    /**
     * Predefined counts for offset codes 0 to 28, used as the mode 0 distribution with table log
     * 5.
     */
    public static final int[] offsetSymbols = {
            1, 1, 1, 1, 1, 1, 2, 2, 2, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, -1, -1, -1, -1, -1
    };

    /**
     * Predefined counts for match length codes 0 to 52, used as the mode 0 distribution with table
     * log 6.
     */
    public static final int[] matchLengthSymbols = {
            1, 4, 3, 2, 2, 2, 2, 2, 2, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, -1, -1, -1, -1, -1, -1, -1
    };

    /**
     * Extra bit count per literal length code: 0 for codes 0-15, 1 for 16-19, 2 for 20-21, 3 for
     * 22-23, 4 for 24, then code minus 19, so code 35 reads 16 bits.
     */
    public static final int[] literalExtraBits = new int[36];

    static {
        for (int i = 0; i < 36; i++) {
            literalExtraBits[i] = (i >= 0 && i < 16) ? 0 :
                    (16 <= i && i < 20) ? 1 :
                            (i == 20 || i == 21) ? 2 :
                                    (i == 22 || i == 23) ? 3 :
                                            (i == 24) ? 4 : i - 19;
        }
    }

    /**
     * Smallest literal length per code; the length is this base plus the code's extra bits, so
     * code 25 (base 64, 6 bits) covers 64 to 127 and code 26 starts at 128.
     */
    public static final int[] literalBase = {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 18, 20, 22, 24, 28, 32, 40, 48,
            64, 128, 256, 512, 1024, 2048, 4096, 8192, 16384, 32768, 65536
    };

    /**
     * Extra bit count per match length code: none below 32, then 1,1,1,1,2,2,3,3,4,4,5 for codes
     * 32-42, then code minus 36, so code 52 reads 16 bits.
     */
    public static final int[] matchExtraBits = new int[53];

    static {
        for (int i = 0; i < 53; i++) {
            matchExtraBits[i] = (i >= 0 && i < 32) ? 0 :
                    (32 <= i && i < 36) ? 1 :
                            (i == 36 || i == 37) ? 2 :
                                    (i == 38 || i == 39) ? 3 :
                                            (i == 40 || i == 41) ? 4 : (i == 42) ? 5 : i - 36;
        }
    }

    /**
     * Smallest match length per code, starting at 3; code 43 has base 131 and 7 extra bits,
     * covering 131 to 258, right up to code 44's base 259.
     */
    public static final int[] matchBase = {
            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28,
            29, 30, 31, 32, 33, 34, 35, 37, 39, 41, 43, 47, 51, 59, 67, 83, 99, 131, 259, 515, 1027, 2051, 4099, 8195, 16387, 32771, 65539
    };

    public final SourceInputStream source;
    public final QuotaCounter memoryBudget;
    /**
     * Sliding window of up to 1024 lazily allocated 64 KiB chunks; byte p of the frame lives at w
     * = p % windowChunkSize, in chunk w >>> 16 at index w & 65535.
     */
    public final byte[][] windowBlocks;
    /**
     * The three most recent match offsets, newest first; reset to 1, 4, 8 at each frame start and
     * updated by every sequence.
     */
    public final long[] repeatOffsets;

    public DecodingTable offsetDecoder;
    public HuffmanTable huffmanTable;
    /**
     * Bytes being served to readers; for raw and run-length blocks it is the shared blockBuffer,
     * so the next readBlock call overwrites it and it must be fully read first.
     */
    public byte[] decodedBlock;
    /**
     * Raw bytes of the current block, at most 131072, allocated on first use and reused for every
     * later block and skippable frame.
     */
    public byte[] blockBuffer;
    public XxHash64State checksumState;
    /**
     * Index in decodedBlock of the next byte to hand out; equal to blockSize when the block is
     * used up.
     */
    public int readPos;
    public int blockSize;
    /**
     * False between frames, which makes readBlock parse a new frame header first.
     */
    public boolean inFrame;
    /**
     * Counts magic numbers read, real and skippable, over the stream's whole life; it is never
     * reset.
     */
    public int headerReads;
    /**
     * Set from a block header's last-block bit; the next pass of readBlock's loop then runs the
     * end-of-frame checks.
     */
    public boolean lastBlock;
    public boolean hasChecksum;
    /**
     * Largest match distance allowed in the current frame.
     */
    public long windowSize;
    public DecodingTable matchLengthDecoder;
    public DecodingTable literalLengthDecoder;
    /**
     * Length of the window ring: windowSize rounded up to a multiple of 65536, at least 65536, so
     * any offset allowed by windowSize still finds its byte in the ring.
     */
    public int windowChunkSize;
    /**
     * Declared decompressed size of the current frame, or -1 when the header has none.
     */
    public long contentSize;
    /**
     * Number of bytes of the current frame already moved into the window.
     */
    public long outputPosition;

    public BlockDecompressInputStream(InputStream stream) {
        this(stream, new QuotaCounter(3, 0, 0L));
    }

    public BlockDecompressInputStream(InputStream stream, QuotaCounter memoryBudget) {
        this.memoryBudget = memoryBudget;
        this.source = new SourceInputStream(stream);
        this.windowBlocks = new byte[1024][];
        this.windowChunkSize = 65536;
        this.contentSize = -1L;
        // readPos and blockSize both start at 0 with an empty block, so the first read goes
        // straight to readBlock.
        this.decodedBlock = new byte[0];
        this.repeatOffsets = new long[]{1L, 4L, 8L};
        this.checksumState = new XxHash64State();
    }

    // Mode 0: predefined distribution, 1: single repeated symbol, 2: table read from the stream, 3: previous table
    public static final DecodingTable buildTable(BitstreamReader reader, int mode, int maxSymbol, int[] defaultDescription, int accuracyLog, DecodingTable repeatDecoder) {
        // accuracyLog is used only in this mode; the table is built from the static counts.
        if (mode == 0) return new DecodingTable(accuracyLog, maxSymbol, defaultDescription);
        if (mode == 1) {
            // Run-length mode: one byte names the symbol, which must not exceed maxSymbol; the
            // table gets a count only at that symbol and table log 0.
            int symbol = reader.readUnsignedByte();
            if (symbol > maxSymbol) PdfRepairer.throwDamagedStream();
            int[] data = new int[256];
            data[symbol] = 1;
            return new DecodingTable(0, symbol, data);
        }
        // Mode 2 reads a distribution from the stream; the last argument is 8 for the offset table
        // (maxSymbol 31) and 9 for the length tables.
        if (mode == 2) return AdmissionDigests.readHuffmanCodes(reader, maxSymbol, maxSymbol == 31 ? 8 : 9);

        // Mode 3 reuses the table from an earlier compressed block of this frame; with none yet
        // (tables are cleared at frame start) the stream is rejected as damaged.
        if (repeatDecoder == null) PdfRepairer.throwDamagedStream();
        return repeatDecoder;
    }

    @Override
    public final void close() {
        source.close();
    }

    /**
     * Decodes the next non-empty block into decodedBlock and returns true, crossing frame
     * boundaries as needed; it returns false only when the source ends exactly where a magic
     * number would start.
     */
    public final boolean readBlock() {
        while (true) {
            if (!inFrame) {
                // Skippable frames are consumed and ignored until a Zstandard frame magic appears
                while (true) {
                    int first = source.read();
                    if (first < 0) return false;
                    // The first byte is read on its own so a clean end of input can be told from a
                    // truncated header; the magic is the four bytes as a little-endian number.
                    long magic = readLittleEndian(3) << 8 | first;
                    // More than 20000 magic numbers in one stream aborts decoding, bounding work
                    // on input made of many tiny frames.
                    if (++headerReads > 20000) {
                        throw new DecodingLimitException();
                    }
                    // Sixteen consecutive values form the skippable-frame magic range; such a
                    // frame carries a 4-byte size and that many bytes, which are read and
                    // discarded.
                    if (407710288L <= magic && magic < 407710304L) {
                        long size = readLittleEndian(4);
                        // Skippable content above 67108864 bytes aborts, and the size is charged
                        // to the budget before any byte is skipped.
                        if (size > 67108864L) throw new DecodingLimitException();
                        memoryBudget.consume(size, true);

                        if (size != 0) {
                            byte[] buffer = blockBuffer;
                            if (buffer == null) {
                                buffer = new byte[131072];
                                blockBuffer = buffer;
                            }
                            // Skips in pieces of at most the buffer length (131072); a read of
                            // zero or less means the data ended early.
                            while (size > 0) {
                                int count = (int) Math.min(size, (long) buffer.length);
                                int read = source.read(buffer, 0, count);
                                if (read <= 0) PdfRepairer.throwDamagedStream();
                                size -= read;
                            }
                        }
                    } else {
                        // Any value that is neither skippable nor the frame magic is rejected.
                        if (magic != 4247762216L) PdfRepairer.throwDamagedStream();
                        break;
                    }
                }

                int header = readByte();

                // Bits 3 and 4 of the frame header descriptor must be zero.
                if ((header & 24) != 0) {
                    PdfRepairer.throwDamagedStream();
                }

                // Descriptor bits: 5 marks a single segment (no window byte, window equals content
                // size), 7-6 select the content size field, 2 flags a trailing checksum, 1-0
                // select the dictionary id width.
                boolean singleSegment = (header & 0x20) != 0;
                int contentSizeFlag = header >>> 6;
                hasChecksum = (header & 4) != 0;
                if (!singleSegment) {
                    int descriptor = readByte();

                    // The window byte holds a 5-bit exponent and a 3-bit mantissa; the size is
                    // 2^(exponent + 10) plus mantissa eighths of that, e.g. byte 17 gives
                    // windowLog 12 and 4096 + 512 = 4608 bytes.
                    int exponent = descriptor >>> 3;
                    int mantissa = descriptor & 7;
                    int windowLog = exponent + 10;

                    // windowLog may be at most 26; even then a non-zero mantissa pushes the size
                    // past the 67108864-byte bound checked below.
                    if (windowLog > 26) {
                        throw new DecodingLimitException();
                    }

                    long base = 1L << windowLog;
                    windowSize = base + (mantissa * (base / 8));
                }
                int dictionaryIdFlag = header & 3;

                // Flag 3 means a 4-byte id; flag 0 reads no bytes and yields id 0.
                int dictionaryIdSize = switch (dictionaryIdFlag) {
                    case 0 -> 0;
                    case 1 -> 1;
                    case 2 -> 2;
                    default -> 4;
                };

                long dictionaryId = readLittleEndian(dictionaryIdSize);

                // Only id 0 (no dictionary) is accepted.
                if (dictionaryId != 0) throw new InvalidInputException2("This archive needs an external compression dictionary.");

                // Content size width: flag 0 has a 1-byte field only in single-segment frames and
                // none otherwise; flags 1, 2 and 3 give 2, 4 and 8 bytes.
                int fieldSize = switch (contentSizeFlag) {
                    case 0 -> singleSegment ? 1 : 0;
                    case 1 -> 2;
                    case 2 -> 4;
                    case 3 -> 8;
                    default -> 0;
                };

                // A 2-byte field stores the size minus 256, so stored 0 means 256 and 65535 means
                // 65791; an 8-byte value above Long.MAX_VALUE reads as negative and fails the
                // range check.
                contentSize = fieldSize == 0 ? -1L : readLittleEndian(fieldSize) + (contentSizeFlag == 1 ? 256 : 0);
                if (fieldSize != 0) {
                    // A declared size must lie between 0 and 536870912 bytes.
                    boolean sizeAllowed = 0L <= contentSize;
                    if (sizeAllowed) {
                        sizeAllowed = contentSize < 536870913L;
                    }
                    if (!sizeAllowed) {
                        throw new DecodingLimitException();
                    }
                }
                // In a single-segment frame the window equals the content size; either way the
                // window must lie between 0 and 67108864 bytes.
                if (singleSegment) windowSize = contentSize;
                long limit = windowSize;
                boolean windowAllowed = 0L <= limit;
                if (windowAllowed) {
                    windowAllowed = limit < 67108865L;
                }
                if (!windowAllowed) {
                    throw new DecodingLimitException();
                }
                // Examples: windowSize 4608 gives 65536, 100000 gives 131072, and the maximum
                // 67108864 gives 1024 chunks, exactly the length of windowBlocks.
                windowChunkSize = (int) Math.max(65536, (limit + 65535) / 65536 * 65536);
                // A new frame clears all per-frame state, so no window byte, table, repeat offset
                // or checksum data carries across frames.
                ArrayUtils.fill(windowBlocks, null);
                outputPosition = 0;
                checksumState = new XxHash64State();
                huffmanTable = null;
                literalLengthDecoder = null;
                matchLengthDecoder = null;
                offsetDecoder = null;
                repeatOffsets[0] = 1;
                repeatOffsets[1] = 4;
                repeatOffsets[2] = 8;
                inFrame = true;
                lastBlock = false;
            }
            // After the last block, the frame's output must equal a declared content size exactly.
            if (lastBlock) {
                if (contentSize >= 0 && outputPosition != contentSize) {
                    PdfRepairer.throwDamagedStream();
                }

                if (hasChecksum) {
                    // The frame ends with 4 checksum bytes, compared with the low 32 bits of the
                    // 64-bit digest.
                    long expected = readLittleEndian(4);
                    // xxHash64 digest (seed 0) of everything decoded in this frame
                    XxHash64State state = checksumState;
                    byte[] pending = state.buffer;
                    long hash;
                    // With 32 or more bytes hashed, the four accumulators are rotated by 1, 7, 12
                    // and 18 and summed, then each is merged in once more; shorter input starts
                    // from a single constant instead.
                    if (state.totalLength >= 32L) {
                        long rotated = Long.rotateLeft(state.accumulator1, 1);
                        long sum1 = Long.rotateLeft(state.accumulator2, 7) + rotated;
                        long sum2 = Long.rotateLeft(state.accumulator3, 12) + sum1;
                        hash = Long.rotateLeft(state.accumulator4, 18) + sum2;
                    } else {
                        hash = 2870177450012600261L;
                    }
                    if (state.totalLength >= 32L) {
                        long[] accumulators = {state.accumulator1, state.accumulator2, state.accumulator3, state.accumulator4};
                        for (int i = 0; i < 4; i++) {
                            hash = (hash ^ XxHash64State.round(0L, accumulators[i])) * -7046029288634856825L + -8796714831421723037L;
                        }
                    }
                    // Then the total length is added and the up to 31 buffered bytes are mixed in
                    // as 8-byte words, then at most one 4-byte word, then single bytes; the last
                    // three shift-multiply steps spread the bits.
                    hash += state.totalLength;
                    int index = 0;
                    while (index + 8 <= state.bufferLength) {
                        hash = Long.rotateLeft(hash ^ XxHash64State.round(0L, XxHash64State.readLittleEndian(pending, index, 8)), 27) * -7046029288634856825L
                                + -8796714831421723037L;
                        index += 8;
                    }
                    if (index + 4 <= state.bufferLength) {
                        hash = Long.rotateLeft(hash ^ XxHash64State.readLittleEndian(pending, index, 4) * -7046029288634856825L, 23) * -4417276706812531889L
                                + 1609587929392839161L;
                        index += 4;
                    }
                    for (; index < state.bufferLength; index++) {
                        hash = Long.rotateLeft(hash ^ (pending[index] & 0xffL) * 2870177450012600261L, 11) * -7046029288634856825L;
                    }
                    hash = (hash >>> 33 ^ hash) * -4417276706812531889L;
                    hash = (hash ^ hash >>> 29) * 1609587929392839161L;
                    hash ^= hash >>> 32;

                    if (expected != (hash & 0xFFFFFFFFL)) {
                        PdfRepairer.throwDamagedStream();
                    }
                }

                // Leaves the frame and loops back to read the next magic number, or to return
                // false at end of input.
                inFrame = false;
                continue;
            }

            // A true FileFormats.isThreadInterrupted result aborts decoding between blocks.
            if (FileFormats.isThreadInterrupted()) throw new ArchiveExtractionCancelledException();
            // Block header: 3 little-endian bytes with bit 0 the last-block flag, bits 1-2 the
            // type and the rest the size; e.g. value 33 gives last block, type 0 (raw) and size 4.
            int header = (int) readLittleEndian(3);

            lastBlock = (header & 1) != 0;
            int type = (header >>> 1) & 3;
            int size = header >>> 3;
            // Type 3 and sizes over 131072 are rejected; the 3 header bytes are charged along with
            // the size.
            if (size > 131072 || type == 3) PdfRepairer.throwDamagedStream();
            memoryBudget.consume(size + 3, true);

            // Size 0: a run-length block still has its byte to skip, a compressed block cannot be
            // empty and a raw block has nothing; none yield output, so the loop moves on, ending
            // the frame if this was the last block.
            if (size == 0) {
                if (type == 1) readByte();

                if (type == 2) PdfRepairer.throwDamagedStream();
                continue;
            }
            byte[] buffer = blockBuffer;
            if (buffer == null) {
                buffer = new byte[131072];
                blockBuffer = buffer;
            }
            blockSize = size;
            // Raw block: size bytes go straight into blockBuffer, which becomes decodedBlock.
            if (type == 0) {
                int offset = 0;
                while (offset < size) {
                    int read = source.read(buffer, offset, size - offset);
                    if (read <= 0) PdfRepairer.throwDamagedStream();
                    offset += read;
                }
                decodedBlock = buffer;
            } else if (type == 1) {
                // Run-length block: size is the repeat count of the single byte that follows.
                Arrays.fill(buffer, 0, size, (byte) readByte());
                decodedBlock = buffer;
            } else if (type == 2) {
                int offset = 0;
                while (offset < size) {
                    int read = source.read(buffer, offset, size - offset);
                    if (read <= 0) PdfRepairer.throwDamagedStream();
                    offset += read;
                }

                // The literals and sequences headers are parsed with this reader over blockBuffer;
                // its limit field serves as the current byte position.
                BitstreamReader stream = new BitstreamReader(size, 0, 5, false, buffer);

                // Literals section header
                int firstByte = stream.readUnsignedByte();
                // Low 2 bits give the literals type (0 stored, 1 run-length, 2 Huffman with a new
                // table, 3 Huffman reusing the last table); bits 2-3 give the size format.
                int compressionMode = firstByte & 3;
                int sizeFormat = (firstByte >>> 2) & 3;

                byte[] literals = emptyBytes;

                if (compressionMode > 1) {
                    long header2 = firstByte;
                    // Compressed header length follows the format: 0 or 1 take 3 bytes with two
                    // 10-bit sizes, 2 takes 4 bytes with 14-bit sizes, 3 takes 5 bytes with 18-bit
                    // sizes, after the 4 type and format bits.
                    int bytesNeeded = (sizeFormat <= 1) ? 3 : (sizeFormat + 2);
                    for (int i = 1; i < bytesNeeded; i++) {
                        header2 |= ((long) stream.readUnsignedByte() << (i * 8));
                    }

                    int bits = (sizeFormat == 0 || sizeFormat == 1) ? 10 :
                            (sizeFormat == 2) ? 14 : 18;

                    // E.g. format 2: bits 4-17 give the decoded size and bits 18-31 the compressed
                    // size.
                    int decompressedSize = (int) ((header2 >>> 4) & ((1L << bits) - 1));
                    int compressedSize = (int) (header2 >>> (bits + 4));

                    int payloadStart = stream.limit;
                    // The compressed payload, including any weights and jump table, must fit in
                    // the block.
                    if (decompressedSize > 131072 || compressedSize > size - payloadStart) PdfRepairer.throwDamagedStream();
                    int payloadEnd = payloadStart + compressedSize;

                    if (compressionMode == 2) {
                        // Huffman weights, either FSE-compressed or packed as nibbles
                        int headerByte = stream.readUnsignedByte();
                        int[] weights = new int[256];
                        int weightCount;
                        // A header byte below 128 is the byte length of FSE-compressed weights;
                        // 128 or more means headerByte - 127 weights packed two per byte.
                        if (headerByte < 128) {
                            int weightOffset = stream.limit;
                            int weightEnd = weightOffset + headerByte;
                            if (headerByte == 0 || weightEnd > payloadEnd) PdfRepairer.throwDamagedStream();
                            BitstreamReader weightStream = new BitstreamReader(weightEnd, weightOffset, 5, false, stream.data);
                            DecodingTable weightTable = AdmissionDigests.readHuffmanCodes(weightStream, 12, 6);
                            int tableBits = weightTable.offset;

                            // This reader covers the weight bits from the end of the table
                            // description up to weightEnd; its limit is used below as the number
                            // of bits left.
                            BitstreamReader bitStream = new BitstreamReader(weightStream.limit, weightEnd, 6, stream.data);

                            // Both states start from tableBits bits each, first s1, then s2.
                            int s1 = bitStream.readBits(tableBits);
                            int s2 = bitStream.readBits(tableBits);

                            weightCount = 0;
                            boolean firstTurn = true;
                            int currentSym;

                            // Two interleaved states take turns until the bitstream runs out
                            while (true) {
                                currentSym = firstTurn ? s1 : s2;

                                // A pass can add two weights, so stopping at 254 keeps the writes
                                // inside the 256-entry array.
                                if (weightCount >= 254) PdfRepairer.throwDamagedStream();

                                // aux gives a state's symbol, source the bit count of its next
                                // state and data the base that count is added to.
                                weights[weightCount++] = ((int[]) weightTable.aux)[currentSym];

                                int numBits = ((int[]) weightTable.source)[currentSym];

                                // When the bits for the next state are not there, the other
                                // state's symbol becomes the last weight and decoding ends.
                                if (numBits > bitStream.limit) {
                                    weights[weightCount++] = ((int[]) weightTable.aux)[firstTurn ? s2 : s1];
                                    break;
                                }

                                int nextSym = bitStream.readBits(numBits) + ((int[]) weightTable.data)[currentSym];

                                if (firstTurn) s1 = nextSym;
                                else s2 = nextSym;
                                firstTurn = !firstTurn;
                            }
                            stream.limit = weightEnd;
                        } else {
                            // Example: header 134 means 7 weights in 4 bytes, high nibble first,
                            // with the last low nibble unused.
                            weightCount = headerByte - 127;
                            int packedBytes = (headerByte - 126) / 2;

                            for (int j = 0; j < packedBytes; j++) {
                                int combined = stream.readUnsignedByte();
                                weights[j * 2] = combined >>> 4;
                                if (j * 2 + 1 < weightCount) {
                                    weights[j * 2 + 1] = combined & 15;
                                }
                            }
                        }

                        // The weight description must not run past the literal payload.
                        if (stream.limit > payloadEnd) PdfRepairer.throwDamagedStream();
                        // Kept in the field so a later block with literals type 3 can reuse it.
                        huffmanTable = new HuffmanTable(weightCount, weights);
                    }

                    HuffmanTable table = huffmanTable;
                    if (table == null) PdfRepairer.throwDamagedStream();

                    if (decompressedSize > 0) memoryBudget.consume(131072, false);
                    // Literals decode into a full 131072-byte array that is trimmed to
                    // decompressedSize afterwards; with size 0 the shared empty array stays.
                    if (decompressedSize != 0) literals = new byte[131072];

                    // Format 0 means a single Huffman stream over the whole payload.
                    if (sizeFormat == 0) {
                        table.decode(stream.limit, payloadEnd, 0, decompressedSize, buffer, literals);
                    } else {
                        // Four streams; the last one's size is whatever remains
                        if (payloadEnd - stream.limit < 6) PdfRepairer.throwDamagedStream();
                        // A 6-byte jump table gives the first three stream sizes as 16-bit
                        // little-endian values.
                        int[] streamSizes = new int[]{stream.readUShortLE(), stream.readUShortLE(), stream.readUShortLE()};
                        // Each stream yields ceil(size / 4) literals and the last takes the rest:
                        // for 10 literals the streams start at 0, 3, 6, 9 with 3, 3, 3, 1 values;
                        // for 1 literal the third stream would start past the end and is rejected.
                        int valuesPerStream = (decompressedSize + 3) / 4;
                        int pos = stream.limit;

                        for (int i = 0; i < 4; i++) {
                            int segmentSize = (i < 3) ? streamSizes[i] : (payloadEnd - pos);
                            if (segmentSize <= 0 || segmentSize > payloadEnd - pos) PdfRepairer.throwDamagedStream();

                            int outOffset = i * valuesPerStream;
                            int outLimit = Math.min(valuesPerStream, decompressedSize - outOffset);
                            if (outLimit < 0) {
                                PdfRepairer.throwDamagedStream();
                            }
                            table.decode(pos, pos + segmentSize, outOffset, outLimit, buffer, literals);
                            pos += segmentSize;
                        }
                        // The four streams must fill the payload exactly.
                        if (pos != payloadEnd) PdfRepairer.throwDamagedStream();
                    }
                    stream.limit = payloadEnd;
                    literals = Arrays.copyOf(literals, decompressedSize);
                } else {
                    // Stored and run-length sizes: formats 0 and 2 use the top 5 bits of the one
                    // header byte, format 1 12 bits over 2 bytes, format 3 20 bits over 3 bytes;
                    // e.g. first byte 40 means stored, format 2, size 5.
                    int literalSize = switch (sizeFormat) {
                        case 0, 2 -> firstByte >>> 3;
                        case 1 -> (firstByte >>> 4) | (stream.readUnsignedByte() << 4);
                        default -> (firstByte >>> 4) | (stream.readUnsignedByte() << 4) | (stream.readUnsignedByte() << 12);
                    };
                    if (literalSize > 131072) PdfRepairer.throwDamagedStream();

                    if (compressionMode == 0) {
                        int start = stream.limit;
                        if (literalSize < 0 || literalSize > size - start)
                            PdfRepairer.throwDamagedStream();
                        if (literalSize != 0) {
                            // Stored literals are copied out of blockBuffer into their own array.
                            literals = ArrayUtils.copyOfRange(buffer, start, start + literalSize);
                            stream.limit += literalSize;
                        }
                    } else {
                        // Run-length literals are one byte repeated literalSize times; the byte is
                        // read even when the size is 0.
                        byte repeatedValue = (byte) stream.readUnsignedByte();
                        if (literalSize != 0) {
                            memoryBudget.consume(131072, false);
                            byte[] filled = new byte[131072];
                            Arrays.fill(filled, 0, literalSize, repeatedValue);
                            literals = filled;
                            literals = Arrays.copyOf(literals, literalSize);
                        }
                    }
                }

                // Sequences section
                if (stream.limit >= size) PdfRepairer.throwDamagedStream();
                // Sequence count: below 128 is the count itself, 128-254 starts a 2-byte form ((b
                // - 128) << 8) + next byte, 255 is a 16-bit value plus 32512; e.g. 129 then 5
                // gives 261.
                int controlByte = stream.readUnsignedByte();
                int sequenceCount;
                if (controlByte < 128) {
                    sequenceCount = controlByte;
                } else if (controlByte < 255) {
                    sequenceCount = ((controlByte - 128) << 8) + stream.readUnsignedByte();
                } else {
                    sequenceCount = stream.readUShortLE() + 32512;
                }
                // With no sequences the block is just its literals and must end right after the
                // literals section.
                if (sequenceCount == 0) {
                    if (stream.limit != size)
                        PdfRepairer.throwDamagedStream();
                } else {
                    int modeByte = stream.readUnsignedByte();
                    // The low 2 bits of the mode byte must be zero; bits 7-6, 5-4 and 3-2 pick the
                    // literal length, offset and match length table modes.
                    if ((modeByte & 3) != 0) {
                        PdfRepairer.throwDamagedStream();
                    }

                    int llMode = modeByte >>> 6;
                    int offMode = (modeByte >>> 4) & 3;
                    int mlMode = (modeByte >>> 2) & 3;

                    DecodingTable decoder = this.literalLengthDecoder;

                    // Tables are built in the order literal length, offset, match length, the
                    // order their descriptions follow in the stream; each old table is passed in
                    // for mode 3.
                    this.literalLengthDecoder = buildTable(stream, llMode, 35, literalLengthSymbols, 6, decoder);

                    decoder = this.offsetDecoder;
                    this.offsetDecoder = buildTable(stream, offMode, 31, offsetSymbols, 5, decoder);

                    decoder = this.matchLengthDecoder;
                    this.matchLengthDecoder = buildTable(stream, mlMode, 52, matchLengthSymbols, 6, decoder);

                    DecodingTable literalLengthDecoder = this.literalLengthDecoder;

                    if (literalLengthDecoder == null) throw new IllegalArgumentException("Required value was null.");

                    DecodingTable offsetDecoder = this.offsetDecoder;

                    if (offsetDecoder == null) throw new IllegalArgumentException("Required value was null.");

                    DecodingTable matchLengthDecoder = this.matchLengthDecoder;

                    // The bitstream spans the rest of the block; initial states are read for
                    // literal length, offset and match length in that order, each as wide as its
                    // table log.
                    BitstreamReader bitStream = new BitstreamReader(stream.limit, size, 6, buffer);

                    int llState = bitStream.readBits(literalLengthDecoder.offset);
                    int offState = bitStream.readBits(offsetDecoder.offset);
                    int mlState = bitStream.readBits(matchLengthDecoder.offset);

                    memoryBudget.consume(131072, false);

                    // Output goes to a fresh 131072-byte array, the most one block may produce,
                    // leaving blockBuffer as it is.
                    buffer = new byte[131072];
                    int literalIndex = 0;
                    int outputIndex = 0;

                    for (int i = 0; i < sequenceCount; i++) {
                        int llCode = ((int[]) literalLengthDecoder.aux)[llState];
                        int offCode = ((int[]) offsetDecoder.aux)[offState];
                        int mlCode = ((int[]) matchLengthDecoder.aux)[mlState];

                        // Codes past each table's last symbol are rejected.
                        if (llCode > 35 || offCode > 31 || mlCode > 52) {
                            PdfRepairer.throwDamagedStream();
                        }

                        long offsetValue;
                        long offsetAddition;
                        int matchLengthBonus;
                        int literalLengthBonus;
                        // Offset value = (1 << offCode) + offCode extra bits, e.g. code 5 with
                        // extra bits 3 gives 35; codes above 24 read high bits then 24 low bits,
                        // so no single read exceeds 24 bits.
                        long tempOffset = 1L << offCode;

                        if (offCode <= 24) {
                            offsetAddition = bitStream.readBits(offCode);
                        } else {
                            offsetAddition = (long) bitStream.readBits(offCode - 24) << 24;
                            offsetAddition |= bitStream.readBits(24);
                        }

                        long sequenceOffset = tempOffset + offsetAddition;
                        // Within a sequence the bits are read offset first, then match length,
                        // then literal length.
                        int matchBaseLength = BlockDecompressInputStream.matchBase[mlCode];
                        int matchExtra = BlockDecompressInputStream.matchExtraBits[mlCode];
                        int matchLength = matchBaseLength + bitStream.readBits(matchExtra);
                        int literalBaseLength = BlockDecompressInputStream.literalBase[llCode];
                        int literalExtra = BlockDecompressInputStream.literalExtraBits[llCode];
                        int literalLength = literalBaseLength + bitStream.readBits(literalExtra);

                        // Values up to 3 refer to the repeat offsets
                        if (sequenceOffset > 3) {
                            // A new offset is the value minus 3 (35 gives 32) and pushes the
                            // repeat history down one place.
                            offsetValue = sequenceOffset - 3;
                            long swapTmp = repeatOffsets[1];
                            repeatOffsets[2] = swapTmp;
                            long firstRepeat = repeatOffsets[0];
                            repeatOffsets[1] = firstRepeat;
                            repeatOffsets[0] = offsetValue;
                        } else {
                            // Repeat codes: index is value minus 1, plus one when the literal
                            // length is 0; index 0 keeps the history, 1 swaps the first two, 2
                            // moves the third to the front, 3 puts the newest offset minus 1 in
                            // front. E.g. value 1 with no literals gives index 1.
                            int repeatIndex = (int) (sequenceOffset - 1) + ((literalLength == 0) ? 1 : 0);
                            if (repeatIndex != 0) {
                                if (repeatIndex != 1) {
                                    if (repeatIndex != 2) {
                                        offsetValue = repeatOffsets[0] - 1;
                                    } else {
                                        offsetValue = repeatOffsets[2];
                                    }
                                } else {
                                    offsetValue = repeatOffsets[1];
                                }
                            } else {
                                offsetValue = repeatOffsets[0];
                            }

                            if (repeatIndex != 0) {
                                if (repeatIndex != 1) {
                                    repeatOffsets[2] = repeatOffsets[1];
                                }
                                repeatOffsets[1] = repeatOffsets[0];
                                repeatOffsets[0] = offsetValue;
                            }
                        }
                        // The literals must be available, and literals plus match must fit in the
                        // 131072-byte block.
                        if (!(literalLength <= literals.length - literalIndex &&
                                literalLength <= 131072 - outputIndex &&
                                matchLength <= (131072 - outputIndex) - literalLength)) {
                            PdfRepairer.throwDamagedStream();
                        }

                        int newLiteralIndex = literalIndex + literalLength;
                        // Copies literalLength literals starting at literalIndex into buffer at
                        // outputIndex.
                        ArrayUtils.copyInto(literals, outputIndex, literalIndex, buffer, newLiteralIndex);
                        literalIndex = newLiteralIndex;
                        outputIndex += literalLength;

                        // The offset must be positive, within the window and must not reach before
                        // the frame's first byte.
                        if (offsetValue <= 0 || offsetValue > windowSize || offsetValue > outputPosition + outputIndex) {
                            PdfRepairer.throwDamagedStream();
                        }
                        // Matches may reach back into earlier blocks kept in the sliding window
                        for (int j = 0; j < matchLength; j++) {
                            // Copying byte by byte lets a match overlap its own output: offset 1
                            // with length 5 repeats the previous byte five times. Older bytes are
                            // found by the same ring mapping that filled windowBlocks.
                            long position = outputPosition + outputIndex - offsetValue;
                            byte value;
                            if (position >= outputPosition) {
                                value = buffer[(int) (position - outputPosition)];
                            } else {
                                int windowPosition = (int) (position % windowChunkSize);
                                byte[] window = windowBlocks[windowPosition >>> 16];
                                if (window == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                value = window[windowPosition & 65535];
                            }
                            buffer[outputIndex++] = value;
                        }

                        // The last sequence skips state updates; the others update literal length,
                        // then match length, then offset, each as data base plus source bits.
                        if (i != sequenceCount - 1) {
                            literalLengthBonus = ((int[]) literalLengthDecoder.data)[llState];
                            int literalReadBits = ((int[]) literalLengthDecoder.source)[llState];
                            llState = literalLengthBonus + bitStream.readBits(literalReadBits);
                            matchLengthBonus = ((int[]) matchLengthDecoder.data)[mlState];
                            int matchReadBits = ((int[]) matchLengthDecoder.source)[mlState];
                            mlState = matchLengthBonus + bitStream.readBits(matchReadBits);
                            int offsetBonus = ((int[]) offsetDecoder.data)[offState];
                            int offsetReadBits = ((int[]) offsetDecoder.source)[offState];
                            offState = offsetBonus + bitStream.readBits(offsetReadBits);
                        }
                    }

                    // Every bit of the bitstream must be used, and the leftover literals must fit
                    // behind the output.
                    if (bitStream.limit != 0 ||
                            literals.length - literalIndex > 131072 - outputIndex) {
                        PdfRepairer.throwDamagedStream();
                    }

                    int remainingBytes = literals.length - literalIndex;

                    // Remaining literals follow the last sequence
                    ArrayUtils.copyWindow(outputIndex, literalIndex, 0, 8, literals, buffer);
                    // The block's result is trimmed to outputIndex plus the trailing literals.
                    literals = Arrays.copyOf(buffer, outputIndex + remainingBytes);

                }
                decodedBlock = literals;
                blockSize = decodedBlock.length;

            }

            // The decoded size is charged; a frame may hold at most 536870912 bytes and no more
            // than its declared size, both tested as limit minus blockSize.
            memoryBudget.consume(blockSize, false);
            if (outputPosition > 536870912L - blockSize || contentSize >= 0 && outputPosition > contentSize - blockSize) {
                throw new DecodingLimitException();
            }
            // Copy the decoded block into the sliding window
            for (int i = 0; i < blockSize; i++) {
                buffer = decodedBlock;
                byte value = buffer[i];
                // Each byte goes to its ring slot; a chunk is allocated the first time a position
                // in it is written.
                int windowPosition = (int) (outputPosition % (long) windowChunkSize);
                byte[] window = windowBlocks[windowPosition >>> 16];
                if (window == null) {
                    window = new byte[65536];
                    windowBlocks[windowPosition >>> 16] = window;
                }
                window[windowPosition & 65535] = value;
                outputPosition++;
            }
            // Feed the decoded block into the running xxHash64 state
            XxHash64State checksum = checksumState;
            byte[] bytes = decodedBlock;
            int length = blockSize;
            byte[] buffers = checksum.buffer;
            // Bytes collect in a 32-byte buffer; each time it fills, its four 8-byte words update
            // the four accumulators and it empties, leaving at most 31 bytes for the final digest.
            checksum.totalLength += length;

            for (int i = 0; i < length; i++) {
                byte value = bytes[i];
                int position = checksum.bufferLength;
                checksum.bufferLength = position + 1;
                buffers[position] = value;
                if (checksum.bufferLength == 32) {
                    checksum.accumulator1 = XxHash64State.round(checksum.accumulator1, XxHash64State.readLittleEndian(buffers, 0, 8));
                    checksum.accumulator2 = XxHash64State.round(checksum.accumulator2, XxHash64State.readLittleEndian(buffers, 8, 8));
                    checksum.accumulator3 = XxHash64State.round(checksum.accumulator3, XxHash64State.readLittleEndian(buffers, 16, 8));
                    checksum.accumulator4 = XxHash64State.round(checksum.accumulator4, XxHash64State.readLittleEndian(buffers, 24, 8));
                    checksum.bufferLength = 0;
                }
            }

            // A block that decoded to zero bytes is not returned; the loop reads the next one.
            readPos = 0;
            if (blockSize > 0) return true;
        }
    }

    /**
     * Reads bytes as a little-endian number: 0 bytes give 0, and bytes 52 then 18 give 4660.
     */
    public final long readLittleEndian(int bytes) {
        long result = 0;
        for (int i = 0; i < bytes; i++) {
            result |= (long) readByte() << (8 * i);
        }
        return result;
    }

    /**
     * A single byte from the source; end of input here is rejected as damaged.
     */
    public final int readByte() {
        int value = source.read();
        if (value < 0) PdfRepairer.throwDamagedStream();
        return value;
    }


    @Override
    public final int read() {
        // Returns the next byte as 0-255, or -1 once readBlock reports no more frames.
        if (readPos == blockSize && !readBlock()) return -1;
        return decodedBlock[readPos++] & 255;
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        // Copies at most what is left of the current block, so fewer than len bytes may come back
        // while more data follows; a zero len returns 0 without reading.
        if (len == 0) return 0;
        if (readPos == blockSize && !readBlock()) return -1;
        int bytesToCopy = Math.min(len, blockSize - readPos);
        byte[] buffer = decodedBlock;
        int sourceOffset = readPos;
        ArrayUtils.copyInto(buffer, off, sourceOffset, b, sourceOffset + bytesToCopy);
        readPos += bytesToCopy;
        return bytesToCopy;
    }
}
