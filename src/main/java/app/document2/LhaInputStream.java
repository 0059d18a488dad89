/*
 * Decompresses one LHA archive member as an InputStream, producing one byte per read() call. The
 * constructor picks the dictionary size from the method string and seeds the sliding window. Each
 * read() then either passes a stored byte through, continues a pending match from the window, or
 * decodes a new literal or match. Decoding uses adaptive Huffman for lh1, per-block Huffman trees
 * for the other unlisted methods, and flag-driven LZ for lzs and lz5. Every output byte goes back
 * into the window and a running CRC, which must equal expectedCrc once originalSize bytes are out.
 */
package app.document2;

import java.io.InputStream;
import app.navigation.ViewerHelpers;
import constants.ArrayUtils;
import le.k_2;
import odf.Holder;
import kotlin.Lazy;

public final class LhaInputStream extends InputStream {
    public final BufferingInputStream source;
    public final String method;
    public final long originalSize;
    public final int expectedCrc;
    public final int dictBits;
    /**
     * Sized for the largest history (dictBits 16); only the low windowMask + 1 bytes are addressed
     * for smaller dictionaries.
     */
    public final byte[] window = new byte[65536];
    /**
     * Wraps window positions, e.g. dictBits 12 gives 4095, so positions cycle through 0..4095.
     */
    public final int windowMask;
    public final Holder lh1Tables; // lh1: frequency, child and parent tables, bit source

    // output window and output positions
    public int windowPos = 0;
    public long outputCount = 0L;
    public int crc = 0;
    /**
     * Bytes of the current match still to emit; nonzero means the next read() copies from
     * copyDistance bytes back without touching the bitstream.
     */
    public int pendingLength = 0;
    public int copyDistance = 0;

    // bitstream and block state
    public int bitBuffer = 0;
    public int bitCount = 0;
    /**
     * Symbols left in the current Huffman block; zero makes the next decode read a new block
     * header and trees.
     */
    public int blockRemaining = 0;

    // method-specific decoder state
    public int flagByte = 0;       // lz5
    public int flagBitCount = 0;
    public HuffmanDecoder codeTree; // lh methods
    public HuffmanDecoder offsetTree; // lh methods
    /**
     * The lh1 offset decoder is built only on first use, which is when lh1 decodes its first
     * match.
     */
    public final kotlin.Lazy lazyOffsetTree;

    public LhaInputStream(BufferingInputStream source, String method, long originalSize, int expectedCrc) {
        int dict;

        this.source = source;
        this.method = method;
        this.originalSize = originalSize;
        this.expectedCrc = expectedCrc;
        // Any other method string, including stored ones, gets 13 bits (8 KiB).
        dict = switch (method) {
            case "-lh4-" -> 12; // lh4: 4 KiB history
            case "-lh6-" -> 15; // lh6: 32 KiB history
            case "-lh7-" -> 16; // lh7: 64 KiB history
            case "-lh1-" -> 12; // lh1: 4 KiB history
            case "-lz5-" -> 12; // lz5: 4 KiB history
            case "-lzs-" -> 11; // lzs: 2 KiB history
            default -> 13;
        };
        dictBits = dict;
        // The whole window starts as space bytes, so matches reaching before the start of the
        // output copy spaces.
        for (int i = 0; i < 65536; i++) {
            window[i] = (byte) 32;
        }
        windowMask = (1 << dictBits) - 1;
        lh1Tables = k_2.c(method, "-lh1-") ? new Holder(this) : null;
        // Accepts sizes from 0 through 536870912 bytes; anything else is refused before decoding
        // starts.
        if (0L > originalSize || originalSize >= 536870913L) {
            throw new DecodingLimitException();
        }
        // Seeds lz5's first 4096 window bytes: each value 0..255 repeated 13 times (3328 bytes),
        // then 0..255 ascending, 255..0 descending and 128 zeros (3968 in all), with spaces
        // filling the rest.
        if (k_2.c(method, "-lz5-")) {
            int pos = 0;
            for (int i = 0; i < 256; i++) {
                for (int j = 0; j < 13; j++) {
                    window[pos++] = (byte) i;
                }
            }
            for (int i = 0; i < 256; i++) {
                window[pos++] = (byte) i;
            }
            for (int i = 255; i > -1; i--) {
                window[pos++] = (byte) i;
            }
            for (int i = 0; i < 128; i++) {
                window[pos++] = (byte) 0;
            }
            while (pos < 4096) {
                window[pos++] = (byte) 32;
            }
            // Output starts at 4078 for lz5 and at 2031 for lzs; these positions matter because
            // both methods encode absolute window offsets.
            windowPos = 4096 - 18;
        } else if (k_2.c(method, "-lzs-")) {
            windowPos = 4096 / 2 - 17;
        }
        lazyOffsetTree = ViewerHelpers.createUnsafeLazy(new BackgroundTask(2, this));
    }

    /**
     * Raises the single damage error used for truncated input, impossible codes, out-of-range
     * lengths or distances, and a CRC mismatch.
     */
    public static void fail() {
        throw new RequirementException("This LHA member is damaged or failed its checksum.", 0);
    }

    @Override
    public final void close() {
        source.close();
    }

    // Reads up to 16 bits, most significant bit first.
    public final int readBits(int count) {
        // Counts from 0 to 16 are allowed; 0 returns 0 without consuming input.
        if (count < 0 || count >= 17) {
            fail();
            throw null;
        }
        int value = 0;
        for (int index = 0; index < count; index++) {
            // Refills one byte at a time, so a read may span bytes: with 3 bits left and count 5,
            // the last 2 bits come from the top of the next byte.
            if (bitCount == 0) {
                bitBuffer = readByte();
                bitCount = 8;
            }

            int shift = bitCount - 1;
            bitCount = shift;
            int bit = bitBuffer >>> shift;
            value = (value << 1) | (bit & 1);
        }
        return value;
    }

    /**
     * Reads a tree of code lengths: a count of countBits bits, then one length per symbol. Lengths
     * use 3 bits, and the value 7 is extended by one for each following 1 bit, up to 16. After the
     * length at index repeatSymbol - 1, two more bits skip that many extra entries, leaving them
     * zero; repeatSymbol -1 never triggers the skip.
     */
    public final HuffmanDecoder readHuffmanTree(int symbolCount, int countBits, int repeatSymbol) {
        int repeat;
        int count = readBits(countBits);
        // A zero count builds a decoder from all-zero lengths plus a further countBits value from
        // the stream, instead of reading any lengths.
        if (count == 0) {
            return new HuffmanDecoder(this, new int[510], symbolCount, readBits(countBits));
        }
        if (count > symbolCount) {
            fail();
            throw null;
        }
        int[] lengths = new int[510];
        int index = 0;
        while (index < count) {
            int length = readBits(3);
            if (length == 7) {
                while (readBits(1) != 0) {
                    length++;
                    if (length > 16) {
                        fail();
                        throw null;
                    }
                }
            }
            int next = index + 1;
            lengths[index] = length;
            // With repeatSymbol 3, after index 2 a 2-bit value of 3 moves index from 3 to 6, so
            // lengths 3..5 stay zero; running past count is damage.
            if (next == repeatSymbol) {
                repeat = readBits(2);
                index = next + repeat;
                if (index > count) {
                    fail();
                    throw null;
                }
            } else {
                index = next;
            }
        }

        return new HuffmanDecoder(this, lengths, symbolCount, -1);
    }

    /**
     * End of input inside a member is always damage, since the member's size is known in advance.
     */
    public final int readByte() {
        int read = source.read();
        if (read < 0) {
            fail();
            throw null;
        }
        return read;
    }

    @Override
    public final int read() {
        int b;

        // End of member: the stream ends only once the CRC over all output matches, so a member
        // that decodes to the right size but the wrong CRC fails on this final call.
        if (outputCount == originalSize) {
            if (crc != expectedCrc) {
                fail();
                throw null;
            }
            return -1;
        }

        // Checks for interruption before output bytes 0, 4096, 8192 and so on, keeping the cost
        // low while still allowing cancellation in large members.
        if ((outputCount & 0xFFF) == 0L && FileFormats.isThreadInterrupted()) {
            throw new ArchiveExtractionCancelledException();
        }

        // Stored methods pass source bytes through unchanged.
        if (ArrayUtils.setOf(new String[]{"-lh0-", "-lz4-"}).contains(method)) {
            b = readByte();
        } else if (pendingLength > 0) {
            b = window[(windowPos - copyDistance) & windowMask] & 0xFF;
            pendingLength--;
        } else {
            // decodes either a literal byte or the start of a match
            decode: {
                switch (method) {
                    case "-lh1-": {
                        Holder tables = lh1Tables;
                        if (tables == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }

                        int[] frequency = (int[]) tables.first;
                        int[] parent = (int[]) tables.third;
                        int[] childIndex = (int[]) tables.second;

                        int node;
                        // Walks from the root child down, one input bit choosing between sibling
                        // slots, until it reaches an index of 627 or more, which marks a leaf
                        // whose symbol is index - 627.
                        for (node = childIndex[626]; node < 627; node = childIndex[((LhaInputStream) tables.fourth).readBits(1) + node]) {
                        }
                        int symbol = node - 627;

                        // rebuild the adaptive tree once the root frequency reaches its limit
                        if (frequency[626] == 32768) {
                            // Moves every leaf entry to the front, halving its frequency and
                            // rounding up (e.g. 5 becomes 3).
                            int kept = 0;
                            for (int source = 0; source < 627; source++) {
                                if (childIndex[source] >= 627) {
                                    frequency[kept] = (frequency[source] + 1) / 2;
                                    childIndex[kept] = childIndex[source];
                                    kept++;
                                }
                            }
                            // Rebuilds internal nodes from consecutive pairs, inserting each
                            // pair's sum so the frequency array stays sorted ascending.
                            int pair = 0;
                            for (int target = 314; target < 627; target++) {
                                int sum = frequency[pair] + frequency[pair + 1];
                                int search;
                                for (search = target - 1; search >= 0 && sum < frequency[search]; search--) {
                                }
                                int insertAt = search + 1;
                                search += 2;
                                if (search <= target) {
                                    int shift = target;
                                    while (true) {
                                        int previous = shift - 1;
                                        frequency[shift] = frequency[previous];
                                        childIndex[shift] = childIndex[previous];
                                        if (shift == search) {
                                            break;
                                        }
                                        shift--;
                                    }
                                }
                                frequency[insertAt] = sum;
                                childIndex[insertAt] = pair;
                                pair += 2;
                            }
                            // Recomputes parent links for both children of every internal node,
                            // and for every leaf.
                            for (int index = 0; index < 627; index++) {
                                int child = childIndex[index];
                                parent[child] = index;
                                if (child < 627) {
                                    child++;
                                    parent[child] = index;
                                }
                            }
                        }

                        // Increments frequencies from the decoded leaf's slot upward. When a count
                        // exceeds its right neighbour's, the node swaps with the last slot that
                        // still has a smaller count, and the parent links of both moved subtrees
                        // are fixed.
                        int position = parent[node];

                        do {
                            int count = frequency[position] + 1;
                            frequency[position] = count;
                            int parentIndex = position;
                            if (count > frequency[parentIndex + 1]) {
                                do {
                                    parentIndex++;
                                } while (count > frequency[parentIndex + 1]);
                                frequency[position] = frequency[parentIndex];
                                frequency[parentIndex] = count;
                                int originalChild = childIndex[position];
                                int swappedChild = childIndex[parentIndex];
                                childIndex[position] = swappedChild;
                                childIndex[parentIndex] = originalChild;
                                parent[originalChild] = parentIndex;
                                if (originalChild < 627) {
                                    parent[originalChild + 1] = parentIndex;
                                }
                                parent[swappedChild] = position;
                                if (swappedChild < 627) {
                                    parent[swappedChild + 1] = position;
                                }
                                position = parentIndex;
                            }
                            position = parent[position];
                        } while (position != 0);

                        // Symbols 0..255 are literals; above that, node - 880 equals symbol - 253,
                        // so symbol 256 starts a 3-byte match.
                        if (symbol < 256) {
                            b = symbol;
                            break decode;
                        }
                        pendingLength = node - 880;
                        // The distance is the tree symbol times 64 plus 6 raw bits plus 1, e.g.
                        // symbol 2 and bits 5 give 134.
                        int high = ((HuffmanDecoder) lazyOffsetTree.getValue()).readSymbol() << 6;
                        copyDistance = readBits(6) + high + 1;
                        break;
                    }

                    default: {
                        // Each block header gives its symbol count in 16 bits, then a code-length
                        // tree, the literal/length tree and the offset tree; a zero count is
                        // damage.
                        if (blockRemaining == 0) {
                            blockRemaining = readBits(16);
                            if (blockRemaining == 0) {
                                fail();
                                throw null;
                            }
                            HuffmanDecoder lengthTree = readHuffmanTree(19, 5, 3);
                            // A zero count means a degenerate code tree built from a 9-bit value
                            // read next, as with readHuffmanTree.
                            int codeLengthCount = readBits(9);
                            if (codeLengthCount == 0) {
                                codeTree = new HuffmanDecoder(this, new int[510], 510, readBits(9));
                            } else {
                                if (codeLengthCount > 510) {
                                    fail();
                                    throw null;
                                }
                                int[] lengths = new int[510];
                                int index = 0;
                                while (index < codeLengthCount) {
                                    int code = lengthTree.readSymbol();
                                    if (code <= 2) {
                                        // codes 0..2 encode runs of zero lengths
                                        int skip;
                                        // Code 0 skips one length, code 1 skips 3..18 (4 bits +
                                        // 3), and code 2 skips 20..531 (9 bits + 20); skips
                                        // running past the count are damage.
                                        if (code != 0) {
                                            if (code != 1) {
                                                skip = readBits(9) + 20;
                                            } else {
                                                skip = readBits(4) + 3;
                                            }
                                        } else {
                                            skip = 1;
                                        }
                                        if (skip > codeLengthCount - index) {
                                            fail();
                                            throw null;
                                        }
                                        index += skip;
                                        continue;
                                    }
                                    // Other codes give length code - 2, so code 3 means length 1.
                                    lengths[index] = code - 2;
                                    index++;
                                }
                                codeTree = new HuffmanDecoder(this, lengths, 510, -1);
                            }
                            // Offset tree size depends on the dictionary: 14 symbols with a 4-bit
                            // count up to dictBits 13, otherwise dictBits + 1 symbols with a 5-bit
                            // count (16 for lh6, 17 for lh7).
                            offsetTree = readHuffmanTree(dictBits > 13 ? dictBits + 1 : 14, dictBits > 13 ? 5 : 4, -1);
                        }
                        blockRemaining--;
                        HuffmanDecoder codeDecoder = codeTree;
                        if (codeDecoder == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        int symbol = codeDecoder.readSymbol();
                        if (symbol < 256) {
                            b = symbol;
                            break decode;
                        }
                        // Symbol 256 gives length 3, and so on up to 509.
                        pendingLength = symbol - 253;

                        HuffmanDecoder offsetDecoder = offsetTree;
                        if (offsetDecoder != null) {
                            int numBits = offsetDecoder.readSymbol();
                            int distance;
                            // An offset symbol n above 0 means distance 2^(n-1) plus n-1 extra
                            // bits, e.g. n 5 with bits 3 gives 19 and copyDistance 20; symbol 0
                            // gives copyDistance 1.
                            if (numBits == 0) {
                                distance = 0;
                            } else {
                                int readBits = readBits(numBits - 1);
                                distance = (1 << (numBits - 1)) + readBits;
                            }
                            copyDistance = distance + 1;
                            break;
                        } else {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                    }

                    case "-lzs-": {
                        // A 1 flag bit is followed by an 8-bit literal; a 0 by an 11-bit absolute
                        // window offset and a 4-bit length plus 2.
                        boolean flag = readBits(1) != 0;
                        if (flag) {
                            b = readBits(8);
                            break decode;
                        }
                        int offset = readBits(11);
                        pendingLength = readBits(4) + 2;
                        // Converts the absolute offset to a backward distance; an offset equal to
                        // windowPos would give 0, which is treated as a full window instead.
                        copyDistance = (windowPos - offset) & windowMask;
                        if (copyDistance == 0) {
                            copyDistance = windowMask + 1;
                        }
                        break;
                    }

                    case "-lz5-": {
                        // Flag bits are consumed lowest first, one per item, with a fresh flag
                        // byte after every eight items.
                        if (flagBitCount == 0) {
                            flagByte = readByte();
                            flagBitCount = 8;
                        }
                        boolean literal = (flagByte & 1) != 0;
                        flagByte = flagByte >>> 1;
                        flagBitCount--;
                        int flagRecord = readByte();
                        if (literal) {
                            b = flagRecord;
                            break decode;
                        }
                        int count = readByte();
                        int length = count & 15;
                        // The match offset is 12 bits: the first byte plus the second byte's high
                        // nibble shifted up 4, e.g. 0x34 and 0x52 give 0x534 with length 2 + 3 =
                        // 5.
                        int distance = flagRecord | (count & 240) << 4;
                        pendingLength = length + 3;
                        copyDistance = (windowPos - distance) & windowMask;
                        if (copyDistance == 0) {
                            copyDistance = windowMask + 1;
                        }
                        break;
                    }
                }

                // A match must not run past originalSize; this bounds output even for crafted
                // input.
                if (pendingLength > originalSize - outputCount) {
                    fail();
                    throw null;
                }
                // Distances must lie in 1..window size, so copies never read outside the active
                // window.
                if (1 > copyDistance || copyDistance > windowMask + 1) {
                    fail();
                    throw null;
                }

                // Counts the byte emitted on this call, so a match of length L yields this byte
                // plus L - 1 more from the copy branch on later calls.
                pendingLength--;
                b = window[(windowPos - copyDistance) & windowMask] & 0xFF;
            }
        }

        // Every output byte, stored or decoded, enters the window so later matches can refer to
        // it.
        window[windowPos & windowMask] = (byte) b;
        windowPos = (windowPos + 1) & windowMask;
        outputCount++;

        // Bitwise reflected CRC-16 update: shift right once per bit, XORing 40961 when the bit
        // shifted out was 1.
        int crcValue = crc ^ b;

        for (int bitIndex = 0; bitIndex < 8; bitIndex++) {
            int crcBit = crcValue & 1;
            crcValue = crcValue >>> 1;
            if (crcBit != 0) {
                crcValue ^= 40961;
            }
        }

        crc = crcValue;
        return b;
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        k_2.g(b, "b");
        if (len == 0) {
            return 0;
        }
        int count = 0;
        while (count < len) {
            int read = read();
            if (read < 0) {
                break;
            }
            b[count + off] = (byte) read;
            count++;
        }
        if (count == 0) {
            return -1;
        }
        return count;
    }
}
