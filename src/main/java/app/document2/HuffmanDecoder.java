/*
 * Decodes canonical Huffman codes of up to 16 bits, pulling one bit at a time from an
 * LhaInputStream. The constructor checks the code lengths and counts how many symbols use each
 * length. For each length it then derives the first code and the start index in sortedSymbols, and
 * it lists the symbols ordered by length, then by symbol number. readSymbol grows a code bit by
 * bit until the code falls inside the range for its current length. A non-negative singleSymbol
 * bypasses the tables entirely.
 */
package app.document2;

import java.util.Arrays;

public final class HuffmanDecoder {
    public final int[] codeLengths;
    public final int[] firstCodes;
    public final int[] lengthCounts;
    public final LhaInputStream owner;
    public final int[] offsets;
    public final int singleSymbol;
    public final int symbolCount;
    public final int[] sortedSymbols;

    public HuffmanDecoder(LhaInputStream stream, int[] codeLengths, int symbolCount, int singleSymbol) {
        this.owner = stream;
        this.codeLengths = codeLengths;
        this.symbolCount = symbolCount;
        this.singleSymbol = singleSymbol;
        this.lengthCounts = new int[17];
        this.firstCodes = new int[17];
        this.offsets = new int[17];
        this.sortedSymbols = new int[510];
        // Symbol counts from 1 to 510 are accepted, which matches the 510-entry sortedSymbols
        // array. Any other count ends in LhaInputStream.fail.
        if (1 > symbolCount || symbolCount >= 511) {
            LhaInputStream.fail();
            throw null;
        }
        if (singleSymbol >= symbolCount) {
            LhaInputStream.fail();
            throw null;
        }
        // A non-negative single symbol means every code decodes to it; no tables are needed.
        if (singleSymbol >= 0) {
            return;
        }
        int i;
        for (i = 0; i < symbolCount; ++i) {
            int len = this.codeLengths[i];
            // Each length must be between 0 and 16, and a length of 0 means the symbol has no
            // code.
            if (len < 0 || len >= 17) {
                stream.getClass();
                LhaInputStream.fail();
                throw null;
            }
            if (len != 0) {
                this.lengthCounts[len] = this.lengthCounts[len] + 1;
            }
        }
        // Canonical code: first code and position in sortedSymbols for each code length.
        int code = 0;
        int pos = 0;
        int len = 1;
        while (len < 17) {
            int count = this.lengthCounts[len];
            // The first code for a length is the previous first code plus the previous length's
            // count, shifted left once. For example, with one code of length 1 and two of length
            // 2, length 1 starts at code 0 and length 2 at (0+1)<<1 = 2.
            code = (code + this.lengthCounts[len - 1]) << 1;
            // Lengths that ask for more codes than len bits can hold are rejected. For example,
            // three codes of length 1 give 0 + 3 > 2.
            if (code + count > (1 << len)) {
                stream.getClass();
                LhaInputStream.fail();
                throw null;
            }
            this.firstCodes[len] = code;
            this.offsets[len] = pos;
            pos += count;
            len++;
        }
        // The copy lets offsets keep each length's start while position advances as symbols are
        // placed.
        int[] position = Arrays.copyOf(this.offsets, this.offsets.length);
        le.k_2.f(position, "copyOf(...)");
        for (int symbol = 0; symbol < symbolCount; symbol++) {
            len = this.codeLengths[symbol];
            if (len > 0) {
                int[] sortedSymbols = this.sortedSymbols;
                int n = position[len];
                position[len] = n + 1;
                sortedSymbols[n] = symbol;
            }
        }
    }

    public int readSymbol() {
        if (this.singleSymbol >= 0) {
            return this.singleSymbol;
        }
        int code = 0;
        int len = 1;
        while (len < 17) {
            // Bits arrive most significant first.
            code = code << 1 | this.owner.readBits(1);
            int distance = code - this.firstCodes[len];
            // distance is the code's rank among the codes of this length. In the earlier example,
            // bits 1 and 1 give code 3 at length 2, so distance is 1 and the result is
            // sortedSymbols[1 + 1].
            if (distance >= 0 && distance < this.lengthCounts[len]) {
                return this.sortedSymbols[this.offsets[len] + distance];
            }
            len++;
        }
        // If no code matches after 16 bits, decoding fails.
        this.owner.getClass();
        LhaInputStream.fail();
        throw null;
    }
}
