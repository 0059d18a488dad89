/*
 * Decompresses bzip2 data read from a ByteArrayStream and serves it through the InputStream read
 * methods. Each read first parses a stream header and a block: its Huffman tables and selectors,
 * then the RUNA/RUNB and move-to-front symbols, which it expands into `tt`. It inverts the
 * Burrows-Wheeler transform as links inside `tt`, then emits bytes while undoing the four-byte run
 * encoding and checking the block CRC. Decoder state lives in fields, so a block can span many
 * read calls and resumes where the last call stopped. Concatenated streams are accepted, and each
 * decoded block's size is charged to the QuotaCounter.
 */
package app.document2;

import app.zip.ByteArrayStream;
import constants.ArrayUtils;
import geom.Intrinsics;
import java.io.InputStream;
import java.util.Arrays;

public final class Bzip2InputStream extends InputStream {
    /**
     * Table for byte-at-a-time, most-significant-bit-first CRC updates. It is filled once in the
     * static initializer and read when each output byte is emitted.
     */
    public static final int[] CRC_TABLE = new int[256];
    /**
     * Despite its name, holds the Huffman group index chosen by the current selector, not an
     * output byte.
     */
    public int currentBlockByte;
    /**
     * Unread bits, of which only the low `bitCount` bits are meaningful. Both are cleared at each
     * stream header.
     */
    public long bitBuffer;
    public int bitCount;
    /**
     * Header digit times 100000. It caps the number of symbols a block may hold.
     */
    public int blockSizeLimit;
    /**
     * Incremented once per "BZh" header, so it counts streams, including concatenated ones, and is
     * capped at 100000.
     */
    public int blockCount;
    /**
     * True from a stream header until its end-of-stream marker. While false, the next read looks
     * for a new header.
     */
    public boolean inBlock;
    /**
     * True while a decoded block is still being emitted. Decoding of the next block waits until
     * this clears.
     */
    public boolean blockOutputPending;
    public boolean streamEnded;
    /**
     * Per-stream fold of every block CRC, compared against the value stored after the
     * end-of-stream marker.
     */
    public int combinedCrc;
    /**
     * Cursor into the linked list built in `tt`, and how many entries are left to visit in the
     * current block.
     */
    public int tPos;
    public int remainingInBlock;
    /**
     * Running CRC of the bytes emitted for the current block, compared with `expectedBlockCrc`
     * from the block header.
     */
    public int crc;
    public int expectedBlockCrc;
    /**
     * Run-decoding state: how many equal bytes were just seen, which byte that was, and how many
     * repeats of it are still owed.
     */
    public int runLength;
    public int lastByte;
    public int pendingRepeat;
    /**
     * Quota passed in as `dest`, charged with each block's decoded symbol count before the block
     * is reconstructed.
     */
    public final QuotaCounter source;
    public final BufferingInputStream input;
    /**
     * Each entry keeps a byte value in its low 8 bits and, after the inverse transform, the index
     * of the next entry above them. The array is reused between blocks and only ever grows.
     */
    public int[] tt;
    /**
     * Used to store the decoded selectors. It holds at most 18002, and any further selectors are
     * dropped.
     */
    public final byte[] ll8;
    /**
     * One table per Huffman group, for up to six groups. A row of 258 fits the largest alphabet:
     * 256 byte values plus 2.
     */
    public final byte[][] codeLengths;
    /**
     * Indexed by code length, which is at most 20. `base` has one extra slot because the counting
     * step writes to index length + 1.
     */
    public final int[][] limit;
    public final int[][] base;
    public final int[][] perm;
    public final int[] minLens;
    public final int[] maxLens;

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i << 24;
            for (int j = 0; j < 8; j++) {
                // Shifts the value left one bit, and XORs in the constant when the bit shifted out
                // was set (value negative).
                crc = crc < 0 ? (crc << 1) ^ 79764919 : crc << 1;
            }
            CRC_TABLE[i] = crc;
        }
    }

    /**
     * Allocates the fixed-size Huffman tables up front. `tt` starts empty and is sized when the
     * first stream header reveals the block size. No input is read until the first read call.
     */
    public Bzip2InputStream(ByteArrayStream compressed, QuotaCounter dest) {
        this.source = dest;
        this.input = new BufferingInputStream(compressed);
        int i = 0;
        this.tt = new int[0];
        this.ll8 = new byte[18002];
        byte[][] bArr2 = new byte[6][];
        for (int i3 = 0;
             i3 < 6;
             i3++) {
            bArr2[i3] = new byte[258];
        }
        this.codeLengths = bArr2;
        int[][] iArr = new int[6][];
        for (int i4 = 0;
             i4 < 6;
             i4++) {
            iArr[i4] = new int[23];
        }
        this.limit = iArr;
        int[][] iArr2 = new int[6][];
        for (int i5 = 0;
             i5 < 6;
             i5++) {
            iArr2[i5] = new int[24];
        }
        this.base = iArr2;
        int[][] iArr3 = new int[6][];
        while (i < 6) {
            iArr3[i] = new int[258];
            i++;
        }
        this.perm = iArr3;
        this.minLens = new int[6];
        this.maxLens = new int[6];
    }

    /**
     * Always throws, so a caller never continues after calling it.
     */
    public static void throwDamaged() {
        throw new RequirementException("This bzip2 stream is damaged.", 0);
    }

    public final void close() {
        this.input.close();
    }

    /**
     * Returns the next n bits, most significant first, pulling whole bytes as needed. For example,
     * with buffer 0b101 and count 3, readBits(2) returns 0b10 and leaves 0b1 with count 1.
     */
    public final int readBits(int n) {
        while (this.bitCount < n) {
            int b = this.input.read();
            if (b < 0) {
                throwDamaged();
                throw null;
            }
            // Appends a new byte at the low end. Since n is at most 24, the buffer never holds
            // more than 31 bits.
            this.bitBuffer = (this.bitBuffer << 8) | ((long) b);
            this.bitCount += 8;
        }
        this.bitCount -= n;
        long bitBuffer = this.bitBuffer;
        // Keeps only the bits not yet returned, so they stay at the low end for the next call.
        this.bitBuffer = bitBuffer & ((1L << this.bitCount) - 1L);
        return (int) ((bitBuffer >>> this.bitCount) & ((1L << n) - 1L));
    }

    /**
     * Delegates to the array read with length 1. The mask maps the signed byte to 0..255 so that
     * -1 stays reserved for end of stream.
     */
    public final int read() {
        byte[] bArr = new byte[1];
        if (read(bArr, 0, 1) < 0) {
            return -1;
        }
        int i = bArr[0];
        return i & 0xff;
    }

    /**
     * Loops until `len` bytes are written or the data ends. Each pass either emits one byte or
     * advances the decoder state. It returns -1 only when no byte at all could be produced.
     */
    public final int read(byte[] array, int off, int len) {
        Intrinsics.g(array, "buffer");
        // A zero-length request returns 0 without touching the stream or the decoder state.
        if (len == 0) {
            return 0;
        }
        int filled = 0;
        while (filled < len) {
            decode:
            {
                // A new block is decoded only once the previous one has been fully emitted.
                if (!this.blockOutputPending) {
                    if (!this.streamEnded) {
                        while (true) {
                            if (!this.inBlock) {
                                if (this.streamEnded) {
                                    this.streamEnded = true;
                                    break;
                                }
                                // Stream headers start on a byte boundary, so bits left over from
                                // the previous stream's end-of-stream data are discarded.
                                this.bitBuffer = 0L;
                                this.bitCount = 0;
                                BufferingInputStream in = this.input;
                                int b = in.read();
                                // End of input before any stream is treated as damage. After at
                                // least one stream, it ends the data normally.
                                if (b < 0) {
                                    if (this.blockCount == 0) {
                                        throwDamaged();
                                        throw null;
                                    }
                                    this.streamEnded = true;
                                    break;
                                }
                                // Stream header "BZh" followed by the block size digit
                                if (b != 66) {
                                    // After a complete stream, a byte other than 'B' ends the
                                    // data, and the remaining input is ignored.
                                    if (this.blockCount == 0) {
                                        throwDamaged();
                                        throw null;
                                    }
                                    this.streamEnded = true;
                                    break;
                                }
                                if (in.read() != 90 || in.read() != 104) {
                                    throwDamaged();
                                    throw null;
                                }
                                // Turns the ASCII block-size digit into its value. Only 1 through
                                // 9 are accepted.
                                int b4 = in.read() - 48;
                                if (1 > b4 || b4 >= 10) {
                                    throwDamaged();
                                    throw null;
                                }
                                this.blockCount += 1;
                                if (this.blockCount > 100000) {
                                    throw new DecodingLimitException();
                                }
                                // For example, digit 9 gives a limit of 900000 symbols per block.
                                this.blockSizeLimit = b4 * 100000;
                                // Grows `tt` only when a later stream declares a larger block size
                                // than any seen so far.
                                if (this.tt.length < this.blockSizeLimit) {
                                    this.tt = new int[this.blockSizeLimit];
                                }
                                this.combinedCrc = 0;
                                this.inBlock = true;
                            }
                            // Every block and every stream end starts with a 48-bit marker, read
                            // here as two 24-bit halves.
                            int magic1 = readBits(24);
                            int magic2 = readBits(24);
                            // End-of-stream marker followed by the combined CRC
                            if (magic1 == 1536581 && magic2 == 3690640) {
                                // The stored 32-bit combined CRC is read as two 16-bit halves,
                                // which must match the value folded from each block in this
                                // stream.
                                if (((readBits(16) << 16) | readBits(16)) != this.combinedCrc) {
                                    throwDamaged();
                                    throw null;
                                }
                                // Clearing `inBlock` makes the next pass look for another stream
                                // header or the end of input.
                                this.inBlock = false;
                                continue;
                            }
                            // Block header marker
                            if (magic1 != 3227993 || magic2 != 2511705) {
                                throwDamaged();
                                throw null;
                            }
                            this.expectedBlockCrc = (readBits(16) << 16) | readBits(16);
                            if (readBits(1) != 0) {
                                throw new UnsupportedCompressionException("randomised bzip2");
                            }
                            // Row of the original data in the sorted rotations. It must fall
                            // inside the decoded block, which is checked when the block ends.
                            int origPtr = readBits(24);
                            int[] seqToUnseq = new int[256];
                            // Two-level bitmap of the byte values used. For example, bit hi=4 in
                            // the first word plus bit lo=1 in its second word maps byte 65 to the
                            // next sequence index.
                            int inUse16 = readBits(16);
                            int inUse = 0;
                            for (int hi = 0;
                                 hi < 16;
                                 hi++) {
                                if ((inUse16 & (32768 >>> hi)) != 0) {
                                    int bits = readBits(16);
                                    for (int lo = 0; lo < 16; lo++) {
                                        if ((bits & (32768 >>> lo)) != 0) {
                                            seqToUnseq[inUse] = (hi * 16) + lo;
                                            inUse += 1;
                                        }
                                    }
                                }
                            }
                            if (inUse == 0) {
                                throwDamaged();
                                throw null;
                            }
                            // The alphabet is RUNA and RUNB, the move-to-front indices 1 through
                            // inUse-1, and the end-of-block symbol: inUse + 2 symbols in all.
                            int alphaSize = inUse + 2;
                            int nGroups = readBits(3);
                            // The group count must be 2 through 6, which matches the six tables
                            // allocated in the constructor.
                            if (2 > nGroups || nGroups >= 7) {
                                throwDamaged();
                                throw null;
                            }
                            int nSel = readBits(15);
                            if (nSel < 1) {
                                throwDamaged();
                                throw null;
                            }
                            // Selectors are move-to-front coded in unary. For example, with mtfG
                            // [0,1,2], the bits "10" give j=1, pick 1, and leave mtfG [1,0,2].
                            int[] mtfG = new int[nGroups];
                            for (int v = 0; v < nGroups; v++) {
                                mtfG[v] = v;
                            }
                            byte[] selectors = this.ll8;
                            for (int i = 0;
                                 i < nSel;
                                 i++) {
                                int j = 0;
                                while (readBits(1) == 1) {
                                    j += 1;
                                    if (j >= nGroups) {
                                        throwDamaged();
                                        throw null;
                                    }
                                }
                                int pick = mtfG[j];
                                while (j > 0) {
                                    mtfG[j] = mtfG[j - 1];
                                    j--;
                                }
                                mtfG[0] = pick;
                                if (i < 18002) {
                                    selectors[i] = (byte) pick;
                                }
                            }
                            // Decoding stops as damaged when it needs more selectors than were
                            // kept.
                            int nSelectors = Math.min(nSel, 18002);
                            for (int t = 0; t < nGroups; t++) {
                                // Code lengths are delta-coded, and the running length carries
                                // over to the next symbol. Bit 0 keeps it, "10" adds 1, and "11"
                                // subtracts 1. Any length outside 1 through 20 is damage.
                                int clen = readBits(5);
                                byte[] bArr3 = this.codeLengths[t];
                                symbols:
                                for (int i4 = 0; i4 < alphaSize; i4++) {
                                    while (1 <= clen && clen < 21) {
                                        if (readBits(1) == 0) {
                                            bArr3[i4] = (byte) clen;
                                            continue symbols;
                                        }
                                        clen = readBits(1) == 0 ? clen + 1 : clen - 1;
                                    }
                                    throwDamaged();
                                    throw null;
                                }
                                // The shortest and longest lengths bound how many bits the symbol
                                // decoder reads before giving up.
                                int lmin = 32;
                                int lmax = 0;
                                int i5 = 0;
                                while (true) {
                                    if (i5 >= alphaSize) {
                                        break;
                                    }
                                    int l = bArr3[i5];
                                    if (l > lmax) {
                                        lmax = l;
                                    }
                                    if (l < lmin) {
                                        lmin = l;
                                    }
                                    i5++;
                                }
                                this.minLens[t] = lmin;
                                this.maxLens[t] = lmax;
                                // Lists the symbols in order of code length, then symbol value.
                                // Canonical code order indexes into this list.
                                int[] p = this.perm[t];
                                int[] b7 = this.base[t];
                                int[] lim = this.limit[t];
                                if (lmin <= lmax) {
                                    int l2 = lmin;
                                    int pi = 0;
                                    while (true) {
                                        int i6 = 0;
                                        while (i6 < alphaSize) {
                                            if (bArr3[i6] == l2) {
                                                p[pi] = i6;
                                                pi++;
                                            }
                                            i6++;
                                        }
                                        if (l2 == lmax) {
                                            break;
                                        }
                                        l2++;
                                    }
                                }
                                ArrayUtils.h1(0, b7);
                                int sym = 0;
                                while (true) {
                                    if (sym >= alphaSize) {
                                        break;
                                    }
                                    // Counts the symbols of each length at index length+1. The
                                    // prefix sum below then turns `base[l]` into the number of
                                    // symbols shorter than l.
                                    b7[bArr3[sym] + 1] = b7[bArr3[sym] + 1] + 1;
                                    sym += 1;
                                }
                                int i8 = 1;
                                int length = b7.length;
                                while (i8 < length) {
                                    b7[i8] = b7[i8] + b7[i8 - 1];
                                    i8 += 1;
                                }
                                ArrayUtils.h1(0, lim);
                                if (lmin <= lmax) {
                                    int l3 = lmin;
                                    int code = 0;
                                    while (true) {
                                        // `limit[l]` becomes the largest code of length l. With
                                        // lengths {1,2,3,3}, the limits are 0, 2 and 7.
                                        code = (code + b7[l3 + 1]) - b7[l3];
                                        lim[l3] = code - 1;
                                        code <<= 1;
                                        if (l3 == lmax) {
                                            break;
                                        }
                                        l3++;
                                    }
                                }
                                int l4 = lmin + 1;
                                if (l4 <= lmax) {
                                    while (true) {
                                        // Rewrites `base[l]` so that code minus `base[l]` indexes
                                        // `perm`. In the example, `base[2]` becomes 1 and
                                        // `base[3]` becomes 4, so code 6 ("110") maps to perm[2].
                                        b7[l4] = ((lim[l4 - 1] + 1) << 1) - b7[l4];
                                        if (l4 == lmax) {
                                            break;
                                        } else {
                                            l4++;
                                        }
                                    }
                                }
                            }
                            int eob = inUse + 1;
                            int[] seqToUnseq2 = seqToUnseq;
                            // Counts each byte value in the block. The inverse transform needs
                            // these counts.
                            int[] unzftab = new int[256];
                            int[] mtf = new int[256];
                            for (int i_ = 0; i_ < 256; i_++) {
                                mtf[i_] = i_;
                            }
                            int[] tt = this.tt;
                            int bs = 0;
                            int bcount = 0;
                            int groupLeft = 0;
                            int selIdx = 0;
                            int mtfLen = 0;
                            while (true) {
                                // Each selector covers 50 symbols, after which the next selector
                                // picks the table.
                                if (groupLeft == 0) {
                                    if (selIdx >= nSelectors) {
                                        throwDamaged();
                                        throw null;
                                    } else {
                                        this.currentBlockByte = selectors[selIdx];
                                        selIdx += 1;
                                        groupLeft = 50;
                                    }
                                }
                                groupLeft -= 1;
                                int sel2 = this.currentBlockByte;
                                // Starts with the shortest code and adds one bit at a time until
                                // the code fits that length's limit. Passing the longest length is
                                // damage.
                                int codeLen = this.minLens[sel2];
                                int sym2 = readBits(codeLen);
                                int[] groupLimit = this.limit[sel2];
                                for (; sym2 > groupLimit[codeLen]; sym2 = (sym2 << 1) | readBits(1)) {
                                    codeLen += 1;
                                    if (codeLen > this.maxLens[sel2]) {
                                        throwDamaged();
                                        throw null;
                                    }
                                }
                                int sym3 = sym2 - this.base[sel2][codeLen];
                                // The index must fall inside the 258-entry `perm` row.
                                if (sym3 < 0 || sym3 >= 258) {
                                    throwDamaged();
                                    throw null;
                                }
                                int sym4 = this.perm[sel2][sym3];
                                if (sym4 <= 1) {
                                    // RUNA / RUNB: accumulate the run length of the front symbol
                                    if (mtfLen == 0) {
                                        mtfLen = 1;
                                        bs = 0;
                                    }
                                    // Bijective base-2 run length. RUNA adds `mtfLen` and RUNB
                                    // adds twice that, then `mtfLen` doubles. For example, RUNA
                                    // then RUNB gives 1 + 4 = 5.
                                    bs += mtfLen << sym4;
                                    mtfLen <<= 1;
                                    if (bs > this.blockSizeLimit) {
                                        throwDamaged();
                                        throw null;
                                    }
                                } else {
                                    // A pending run is flushed as `bs` copies of the byte at the
                                    // front of the move-to-front list before the current symbol is
                                    // handled. The run must fit in the space left in the block.
                                    if (mtfLen != 0) {
                                        if (bs > this.blockSizeLimit - bcount) {
                                            throwDamaged();
                                            throw null;
                                        }
                                        int n2 = seqToUnseq2[mtf[0]];
                                        unzftab[n2] = unzftab[n2] + bs;
                                        int i10 = bcount + bs;
                                        Intrinsics.g(tt, "<this>");
                                        Arrays.fill(tt, bcount, i10, n2);
                                        bcount = i10;
                                        mtfLen = 0;
                                    }
                                    if (sym4 == eob) {
                                        // End of block: the original-row pointer must index a
                                        // decoded entry.
                                        if (origPtr >= bcount) {
                                            throwDamaged();
                                            throw null;
                                        }
                                        this.source.consume(bcount, true);
                                        // Inverse Burrows-Wheeler transform: link each entry to its successor
                                        int[] cftab = new int[256];
                                        int sum = 0;
                                        // `cftab[m]` starts as the count of bytes smaller than m,
                                        // which is the first slot m takes in sorted order.
                                        for (int m = 0; m < 256; m++) {
                                            cftab[m] = sum;
                                            sum += unzftab[m];
                                        }
                                        for (int i12 = 0; i12 < bcount; i12++) {
                                            int b8 = tt[i12] & 255;
                                            int pos = cftab[b8];
                                            cftab[b8] = pos + 1;
                                            // The OR leaves the byte in the low 8 bits intact.
                                            // Blocks hold at most 900000 entries, so i shifted
                                            // left by 8 stays a positive int.
                                            tt[pos] = tt[pos] | (i12 << 8);
                                        }
                                        this.tPos = tt[origPtr] >>> 8;
                                        this.remainingInBlock = bcount;
                                        // The CRC starts from all ones, and the final value is
                                        // inverted before the comparison.
                                        this.crc = -1;
                                        this.runLength = 0;
                                        this.pendingRepeat = 0;
                                        this.blockOutputPending = true;
                                        // Jumps straight to the output stage with the new block
                                        // ready.
                                        break decode;
                                    }
                                    if (bcount >= this.blockSizeLimit) {
                                        throwDamaged();
                                        throw null;
                                    }
                                    // Symbols 2 through inUse stand for move-to-front indices 1
                                    // through inUse-1. The chosen value moves to the front.
                                    int idx = sym4 - 1;
                                    if (idx >= inUse) {
                                        throwDamaged();
                                        throw null;
                                    }
                                    int uc = mtf[idx];
                                    int j2 = idx;
                                    while (j2 > 0) {
                                        mtf[j2] = mtf[j2 - 1];
                                        j2--;
                                    }
                                    mtf[0] = uc;
                                    int n = seqToUnseq2[uc];
                                    unzftab[n] = unzftab[n] + 1;
                                    tt[bcount] = n;
                                    bcount += 1;
                                }
                            }
                        }
                    }
                    // This unlabeled break leaves the outer fill loop, so the read returns what it
                    // has, or -1 if nothing was produced.
                    break;
                }
            }
            int value;
            while (true) {
                // Owed repeats of the last byte are emitted first, and each one updates the CRC.
                if (this.pendingRepeat > 0) {
                    this.pendingRepeat -= 1;
                    value = this.lastByte;
                    this.crc = CRC_TABLE[((this.crc >>> 24) ^ value) & 255] ^ (this.crc << 8);
                    break;
                }
                // A value of -1 marks that the block is exhausted, which triggers the CRC check
                // below.
                if (this.remainingInBlock == 0) {
                    value = -1;
                    break;
                }
                int g = this.tt[this.tPos];
                this.tPos = g >>> 8;
                this.remainingInBlock -= 1;
                value = g & 255;
                int i13 = this.runLength;
                // After four equal bytes the next byte is a repeat count
                if (i13 == 4) {
                    // The count byte itself is neither output nor counted in the CRC. For example,
                    // A A A A followed by 3 emits seven A's.
                    this.pendingRepeat = value;
                    this.runLength = 0;
                    continue;
                }
                if (i13 > 0 && value == this.lastByte) {
                    this.runLength = i13 + 1;
                } else {
                    this.runLength = 1;
                    this.lastByte = value;
                }
                this.crc = CRC_TABLE[((this.crc >>> 24) ^ value) & 255] ^ (this.crc << 8);
                break;
            }
            if (value < 0) {
                this.blockOutputPending = false;
                if (~this.crc != this.expectedBlockCrc) {
                    throwDamaged();
                    throw null;
                }
                int i14 = this.combinedCrc;
                // Rotates the combined CRC left one bit, then XORs in this block's CRC, in block
                // order.
                this.combinedCrc = ((i14 >>> 31) | (i14 << 1)) ^ this.expectedBlockCrc;
                continue;
            }
            array[off + filled] = (byte) value;
            filled += 1;
        }
        if (filled == 0) {
            return -1;
        }
        return filled;
    }
}
