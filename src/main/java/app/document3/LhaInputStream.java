/*
 * Each call to read yields one byte: it either continues a pending match copy from the sliding
 * window or decodes the next token with the member's method. The constructor fixes the dictionary
 * size and any preset window before reading begins. Every returned byte, literal or copied, is
 * written into the window and folded into a running CRC. The stream ends when bytesRead equals
 * originalSize, and the CRC must match at that point. Huffman methods share one bit reader, so raw
 * bit reads and symbol decoding advance the same position.
 */
package app.document3;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Set;
import app.kotlin.collections.ArrayUtils;
import app.ui.StateHolder2;
import app.util.Intrinsics;
import app.viewer4.TaskDispatcher;
import ce.ButtonKt;
import kd.LazyMap;

// Decoder for one LHA/LZH member: -lh0- and -lz4- are stored, -lh1- uses adaptive Huffman
// coding, -lz5- and -lzs- are LZSS, and the other methods use block-wise static Huffman tables.
// Damaged data or a CRC mismatch raises CabinetException.
public final class LhaInputStream extends InputStream {
    public final BufferedInputStream source;
    public final String method;
    public final long originalSize;
    public final int expectedCrc;
    /**
     * Dictionary size in bits, chosen by method. windowMask keeps positions within 2^dictBits of
     * the 65536-byte array; for example, 13 bits gives mask 8191.
     */
    public final int dictBits;
    public final byte[] window;
    public final int windowMask;
    public final StateHolder2 lh1Decoder;
    /**
     * Flag bits for -lz5-, consumed lowest bit first. flagBitCount says how many remain in
     * flagByte.
     */
    public int flagByte;
    public int flagBitCount;
    /**
     * The CRC starts at 0 and covers every returned byte. bytesRead counts those bytes and ends
     * the stream at originalSize.
     */
    public int crc;
    public long bytesRead;

    // LZ77 matching state.
    public int copyRemaining;
    /**
     * matchDistance is how far back the current copy reads. windowPos is where the next output
     * byte goes.
     */
    public int matchDistance;
    public int windowPos;

    // Huffman decoder state.
    public int currentByte;
    /**
     * Bits still unread in currentByte; readBits refills from the source when this reaches 0.
     */
    public int bitCount;
    public HuffmanTree codeTree;
    public HuffmanTree offsetTree;
    /**
     * codeTree and offsetTree are replaced at each block start. blockRemaining counts the
     * literal/length symbols left in the current block.
     */
    public int blockRemaining;
    /**
     * Built on first use; only -lh1- uses it, for the upper bits of a match distance.
     */
    public final LazyMap treeLazy;

    /**
     * Always throws. Callers follow it with throw null only so the compiler sees that path end.
     */
    public static void throwDamaged() {
        throw new CabinetException("This LHA member is damaged or failed its checksum.", 0);
    }

    public LhaInputStream(BufferedInputStream source, String method, long originalSize,
            int expectedCrc) {
        this.source = source;
        this.method = method;
        this.originalSize = originalSize;
        this.expectedCrc = expectedCrc;

        int bits;
        switch (method) {
            case "-lh1-":
            case "-lh4-":
            case "-lz5-":
                bits = 12;
                break;
            case "-lh6-":
                bits = 15;
                break;
            case "-lh7-":
                bits = 16;
                break;
            case "-lzs-":
                bits = 11;
                break;
            default:
                bits = 13;
                break;
        }
        this.dictBits = bits;
        this.window = new byte[65536];
        // Window positions not yet written read as 32 for every method.
        Arrays.fill(this.window, (byte)32);
        this.windowMask = (1 << this.dictBits) - 1;

        // Only -lh1- has adaptive Huffman state; for other methods it stays null.
        this.lh1Decoder = Intrinsics.areEqual(this.method, "-lh1-") ? new StateHolder2(this) : null;

        // Members larger than 512 MiB are rejected.
        long j = this.originalSize;
        // Negative sizes are rejected as well.
        if (0 > j || j >= 536870913) {
            throw new LimitExceededException2();
        }
        // -lz5- starts with a preset window: each byte value 13 times, then 0..255, then
        // 255..0, then 128 zero bytes, and blanks up to 4096.
        if (Intrinsics.areEqual(this.method, "-lz5-")) {
            // The fill ends at 3328, 3584, 3840 and then 3968 before the blanks, so all 4096
            // positions of the 12-bit window are preset.
            int pos = 0;
            for (int c = 0; c < 256; ++c) {
                for (int i = 0; i < 13; ++i) {
                    this.window[pos++] = (byte)c;
                }
            }
            for (int c = 0; c < 256; ++c) {
                this.window[pos++] = (byte)c;
            }
            for (int c = 255; -1 < c; --c) {
                this.window[pos++] = (byte)c;
            }
            for (int i = 0; i < 128; ++i) {
                this.window[pos++] = 0;
            }
            while (pos < 4096) {
                this.window[pos++] = 32;
            }
            // Output starts 18 bytes before the end of the 4096-byte window and wraps to 0 through
            // windowMask.
            this.windowPos = 4078;
        } else if (Intrinsics.areEqual(this.method, "-lzs-")) {
            // -lzs- starts 17 bytes before the end of its 2048-byte window; all other methods
            // start at 0.
            this.windowPos = 2031;
        }
        this.treeLazy = ButtonKt.lazy(new TaskDispatcher(16, this));
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    // Reads count bits, most significant first.
    public final int readBits(int count) {
        // Counts outside 0..16 are treated as damage. A count of 0 returns 0 without reading.
        boolean inRange = false;
        if (count >= 0 && count < 17) {
            inRange = true;
        }
        if (!inRange) {
            throwDamaged();
            throw null;
        }
        int result = 0;
        for (int i = 0; i < count; ++i) {
            if (this.bitCount == 0) {
                // Leftover bits carry over between calls, so raw reads and symbol decoding share
                // one bit position.
                this.currentByte = readByte();
                this.bitCount = 8;
            }
            --this.bitCount;
            result = (result << 1) | ((this.currentByte >>> this.bitCount) & 1);
        }
        return result;
    }

    public final HuffmanTree readTree(int tableSize, int nbitCount, int extendIndex) {
        int count = readBits(nbitCount);
        if (count == 0) {
            // With a zero count the following value is the only symbol.
            return new HuffmanTree(this, new int[510], tableSize, readBits(nbitCount));
        }
        // The count may not exceed the number of symbols the table holds.
        if (count > tableSize) {
            throwDamaged();
            throw null;
        }
        int[] lengths = new int[510];
        int i = 0;
        while (i < count) {
            // Value 7 is extended by one for each following 1 bit (0 terminates).
            int byteLen = readBits(3);
            // A length that starts at 7 grows by one per 1 bit, up to 16; for example, bits 1, 1,
            // 0 give 9.
            if (byteLen == 7) {
                while (readBits(1) != 0) {
                    ++byteLen;
                    if (byteLen > 16) {
                        throwDamaged();
                        throw null;
                    }
                }
            }
            int slot = i + 1;
            lengths[i] = byteLen;
            i = slot;
            // Passing extendIndex -1 disables the skip. With extendIndex 3, a skip of 2 after
            // entry 2 leaves entries 3 and 4 at zero and resumes at 5.
            if (slot == extendIndex) {
                // A 2-bit count of zero lengths follows this entry.
                int skipped = readBits(2);
                if (skipped + i > count) {
                    throwDamaged();
                    throw null;
                }
                i += skipped;
            }
        }
        return new HuffmanTree(this, lengths, tableSize, -1);
    }

    public final int readByte() {
        try {
            // End of input inside a member counts as damage, not as a short stream.
            int b = this.source.read();
            if (b < 0) {
                throwDamaged();
                throw null;
            }
            return b;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final int read() {
        int c;
        // Once the last byte is out, every further call rechecks the CRC and returns -1 only if it
        // matches.
        if (this.bytesRead == this.originalSize) {
            if (this.crc != this.expectedCrc) {
                throwDamaged();
                throw null;
            }
            return -1;
        }
        // Interruption is checked once per 4096 bytes, including before the first byte.
        if ((this.bytesRead & 4095) == 0 && Thread.currentThread().isInterrupted()) {
            throw new CancelledException();
        }
        // -lh0- and -lz4- members are stored without compression.
        Set storedMethods = ArrayUtils.toSet(new String[]{"-lh0-", "-lz4-"});
        if (storedMethods.contains(this.method)) {
            c = readByte();
        } else if (this.copyRemaining > 0) {
            --this.copyRemaining;
            c = this.window[(this.windowPos - this.matchDistance) & this.windowMask] & 255;
        } else {
            decoded: {
                String str = this.method;
                int hash = str.hashCode();
                if (hash == 44896725 && str.equals("-lzs-")) {
                    // Flag 1 means an 8-bit literal. Flag 0 means an 11-bit window position plus a
                    // 4-bit length, so lengths run from 2 to 17.
                    if (readBits(1) != 0) {
                        c = readBits(8);
                        break decoded;
                    }
                    int begin = readBits(11);
                    this.copyRemaining = readBits(4) + 2;
                    // The position is absolute, and the distance is how far it lies behind
                    // windowPos. A position equal to windowPos means the full 2048 bytes back.
                    this.matchDistance = (this.windowPos - begin) & this.windowMask;
                    if (this.matchDistance == 0) {
                        this.matchDistance = this.windowMask + 1;
                    }
                } else if (hash == 44894803 && str.equals("-lz5-")) {
                    // One flag byte covers eight tokens; a set bit marks a literal byte.
                    if (this.flagBitCount == 0) {
                        this.flagByte = readByte();
                        this.flagBitCount = 8;
                    }
                    int flag = this.flagByte;
                    boolean isLiteral = (flag & 1) != 0;
                    this.flagByte = flag >>> 1;
                    this.flagBitCount--;
                    c = readByte();
                    if (isLiteral) {
                        break decoded;
                    }
                    int len = readByte();
                    // Example: position byte 0x10 and length byte 0x25 give position 0x210 (528)
                    // and a copy of 5 + 3 = 8 bytes. A distance of 0 becomes the full 4096.
                    this.copyRemaining = (len & 15) + 3;
                    this.matchDistance = (this.windowPos - (c | (len & 240) << 4)) & this.windowMask;
                    if (this.matchDistance == 0) {
                        this.matchDistance = this.windowMask + 1;
                    }
                } else if (hash == 44877381 && str.equals("-lh1-")) {
                    StateHolder2 state = this.lh1Decoder;
                    if (state == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    int[] freq = (int[])state.first;
                    int[] parent = (int[])state.third;
                    int[] child = (int[])state.second;
                    int code;
                    // Descends from the root's child entry, where each bit picks one of two
                    // adjacent entries. Values of 627 and above are leaves, and the symbol is the
                    // value minus 627.
                    for (code = child[626]; code < 627;
                            code = child[((LhaInputStream)state.owner).readBits(1) + code]) {
                    }
                    c = code - 627;
                    // Rebuild the tree once the root frequency reaches its limit.
                    if (freq[626] == 32768) {
                        // Leaves move to the front with their frequencies halved and rounded up,
                        // so 5 becomes 3.
                        int j = 0;
                        for (int i = 0; i < 627; ++i) {
                            if (child[i] >= 627) {
                                freq[j] = (freq[i] + 1) / 2;
                                child[j] = child[i];
                                ++j;
                            }
                        }
                        int leaf = 0;
                        // Internal nodes 314..626 are built by summing consecutive pairs. Each sum
                        // is inserted where the frequencies stay non-decreasing.
                        for (int node = 314; node < 627; ++node) {
                            int sum = freq[leaf] + freq[leaf + 1];
                            int k = node - 1;
                            while (k >= 0 && sum < freq[k]) {
                                --k;
                            }
                            int insertAt = k + 1;
                            for (int to = node; to >= insertAt + 1; --to) {
                                freq[to] = freq[to - 1];
                                child[to] = child[to - 1];
                            }
                            freq[insertAt] = sum;
                            child[insertAt] = leaf;
                            leaf += 2;
                        }
                        // An internal child value covers two entries, son and son+1; a leaf covers
                        // only itself.
                        for (int i = 0; i < 627; ++i) {
                            int son = child[i];
                            parent[son] = i;
                            if (son < 627) {
                                parent[son + 1] = i;
                            }
                        }
                    }
                    // Bumps frequencies upward from the leaf's node, stopping when the parent link
                    // reads 0. A node that outgrows its successor swaps with the last node of
                    // smaller frequency, which keeps the order sorted, and both subtrees' parent
                    // links are fixed.
                    int index = parent[code];
                    do {
                        int currentFreq = freq[index] + 1;
                        freq[index] = currentFreq;
                        int swapIdx = index + 1;
                        if (currentFreq > freq[swapIdx]) {
                            while (currentFreq > freq[swapIdx + 1]) {
                                swapIdx++;
                            }
                            freq[index] = freq[swapIdx];
                            freq[swapIdx] = currentFreq;
                            int first = child[index];
                            int second = child[swapIdx];
                            child[index] = second;
                            child[swapIdx] = first;
                            parent[first] = swapIdx;
                            if (first < 627) {
                                parent[first + 1] = swapIdx;
                            }
                            parent[second] = index;
                            if (second < 627) {
                                parent[second + 1] = index;
                            }
                            index = swapIdx;
                        }
                        index = parent[index];
                    } while (index != 0);
                    // Symbols 0..255 are literals. A symbol of 256 or more starts a match of
                    // symbol minus 253 bytes, so 256 gives 3.
                    if (c < 256) {
                        break decoded;
                    }
                    this.copyRemaining = code - 880;
                    // The lazy tree gives the upper distance bits and 6 raw bits give the lower
                    // ones. For example, symbol 2 with bits 5 gives 128 + 5 + 1 = 134.
                    int high = ((HuffmanTree)this.treeLazy.getValue()).decodeSymbol() << 6;
                    this.matchDistance = readBits(6) + high + 1;
                } else {
                    if (this.blockRemaining == 0) {
                        // A new block starts with its code-length, literal/length and offset tables.
                        this.blockRemaining = readBits(16);
                        if (this.blockRemaining == 0) {
                            throwDamaged();
                            throw null;
                        }
                        // The code-length table has up to 19 entries and a 5-bit count, with the
                        // 2-bit skip after the third entry.
                        HuffmanTree lengthTree = readTree(19, 5, 3);
                        int count = readBits(9);
                        HuffmanTree nextTree;
                        // A zero count means the next 9 bits name the only literal/length symbol
                        // in this block.
                        if (count == 0) {
                            nextTree = new HuffmanTree(this, new int[510], 510, readBits(9));
                        } else {
                            if (count > 510) {
                                throwDamaged();
                                throw null;
                            }
                            int[] lengths = new int[510];
                            int i = 0;
                            while (i < count) {
                                int symbol = lengthTree.decodeSymbol();
                                if (symbol <= 2) {
                                    // Symbols 0..2 stand for runs of zero lengths.
                                    int run;
                                    // Symbol 0 is one zero; symbol 1 is 3..18 zeros from 4 bits;
                                    // symbol 2 is 20..531 zeros from 9 bits. For example, symbol 1
                                    // followed by 0101 skips 8 entries.
                                    if (symbol != 0) {
                                        if (symbol != 1) {
                                            run = readBits(9) + 20;
                                        } else {
                                            run = readBits(4) + 3;
                                        }
                                    } else {
                                        run = 1;
                                    }
                                    if (run > count - i) {
                                        throwDamaged();
                                        throw null;
                                    }
                                    i += run;
                                    continue;
                                }
                                // Symbols 3 and up give a code length of symbol minus 2.
                                lengths[i] = symbol - 2;
                                i++;
                            }
                            nextTree = new HuffmanTree(this, lengths, 510, -1);
                        }
                        this.codeTree = nextTree;
                        int bits = this.dictBits;
                        // The offset table has 14 entries and a 4-bit count for dictionaries up to
                        // 13 bits. Above that it has dictBits + 1 entries and a 5-bit count, so 16
                        // bits gives 17.
                        this.offsetTree = readTree(bits <= 13 ? 14 : bits + 1, bits > 13 ? 5 : 4, -1);
                    }
                    --this.blockRemaining;
                    HuffmanTree code2 = this.codeTree;
                    if (code2 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    c = code2.decodeSymbol();
                    if (c < 256) {
                        break decoded;
                    }
                    // Lengths run from 3 (symbol 256) to 256 (symbol 509).
                    this.copyRemaining = c - 253;
                    HuffmanTree offsetTree = this.offsetTree;
                    if (offsetTree == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    int offCode = offsetTree.decodeSymbol();
                    int offset;
                    // Offset code 0 means offset 0. Code k reads k-1 extra bits under an implicit
                    // top bit, so code 5 gives offsets 16..31 and distances 17..32.
                    if (offCode == 0) {
                        offset = 0;
                    } else {
                        int extraBits = offCode - 1;
                        offset = readBits(extraBits) + (1 << extraBits);
                    }
                    this.matchDistance = offset + 1;
                }
                // A match was started: check it, then emit its first byte.
                int length = this.copyRemaining;
                // A match may not run past the member's declared size or reach outside the window.
                if (length > this.originalSize - this.bytesRead) {
                    throwDamaged();
                    throw null;
                }
                int distance = this.matchDistance;
                if (1 > distance || distance > this.windowMask + 1) {
                    throwDamaged();
                    throw null;
                }
                this.copyRemaining = length - 1;
                // The match's first byte is emitted now, so copyRemaining holds only the rest.
                c = this.window[(this.windowPos - distance) & this.windowMask] & 255;
            }
        }
        int pos = this.windowPos;
        // Every output byte enters the window, so later matches, even overlapping ones, can copy
        // it.
        this.window[pos & this.windowMask] = (byte) c;
        this.windowPos = (pos + 1) & this.windowMask;
        this.bytesRead += 1;
        // CRC-16 with the reflected polynomial 0xA001.
        int crcValue = this.crc ^ c;
        for (int i = 0; i < 8; i++) {
            boolean tail = (crcValue & 1) != 0;
            crcValue = tail ? (crcValue >>> 1) ^ 40961 : crcValue >>> 1;
        }
        this.crc = crcValue;
        return c;
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        Intrinsics.checkNotNullParameter(b, "b");
        // A zero length returns 0 even at the end of the stream.
        if (len == 0) {
            return 0;
        }
        int i = 0;
        while (i < len) {
            int readChar = read();
            if (readChar < 0) {
                break;
            }
            b[off + i] = (byte) readChar;
            i++;
        }
        // Returns -1 only when not a single byte could be read.
        return i == 0 ? -1 : i;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
