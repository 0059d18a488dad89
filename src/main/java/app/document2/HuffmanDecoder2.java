/*
 * Table-driven Huffman decoding. The two-argument constructor turns per-symbol length values into
 * two lookup arrays indexed by a maxBits-wide bit pattern. decode maps each pattern to a symbol
 * byte and the number of bits that symbol consumes. Invalid lengths, an empty entry, or a reader
 * whose limit is not zero afterwards go to CleanCopyResult.throwDamagedStream.
 */
package app.document2;

public final class HuffmanDecoder2 {
    public final int[] lengths;
    public int maxBits;
    public final int[] symbols;

    /**
     * Leaves both tables zeroed and maxBits 0, so decode reports any lookup as damaged until the
     * entries are filled.
     */
    public HuffmanDecoder2(int maxSymbols) {
        this.maxBits = 0;
        this.symbols = new int[maxSymbols];
        this.lengths = new int[maxSymbols];
    }

    /**
     * Writes dstPtr symbols into output starting at index length. Each step looks up
     * readBitsBackward(maxBits) in the tables, then passes that entry's bit count to readBits.
     */
    public void decode(int srcPtr, int mask, int length, int dstPtr, byte[] input, byte[] output) {
        BitstreamReader reader = new BitstreamReader(srcPtr, mask, 6, input);
        for (int i = 0; i < dstPtr; i++) {
            int bits = reader.readBitsBackward(this.maxBits);
            int bitsUsed = this.lengths[bits];
            if (bitsUsed == 0) {
                CleanCopyResult.throwDamagedStream();
                throw null;
            }
            reader.readBits(bitsUsed);
            output[length + i] = (byte) this.symbols[bits];
        }
        if (reader.limit != 0) {
            CleanCopyResult.throwDamagedStream();
            throw null;
        }
    }

    public HuffmanDecoder2(int numSymbols, int[] symbolBitLengths) {
        // 2048 entries cover 1 << 11, the largest maxBits the checks below allow.
        int[] symbolTable = new int[2048];
        int[] lengthTable = new int[2048];
        this.symbols = symbolTable;
        this.lengths = lengthTable;
        int[] lengthCounts = new int[13];
        int remainingBits = 0;
        for (int symbol = 0; symbol < numSymbols; symbol++) {
            int i = symbolBitLengths[symbol];
            // Values must lie in 0..11, and zero means the symbol is absent. A value v takes 1 <<
            // (v - 1) entries and later consumes maxBits + 1 - v bits, so larger values mean
            // shorter codes.
            if (i >= 12 || i < 0) {
                CleanCopyResult.throwDamagedStream();
                throw null;
            }
            if (i > 0) {
                lengthCounts[i] = lengthCounts[i] + 1;
                remainingBits += 1 << (i - 1);
            }
        }
        if (remainingBits == 0) {
            CleanCopyResult.throwDamagedStream();
            throw null;
        }
        // maxBits is the bit length of the summed entry counts, so 1 << maxBits always exceeds the
        // sum and missingBits is positive.
        int bitsNeeded = 32 - Integer.numberOfLeadingZeros(remainingBits);
        this.maxBits = bitsNeeded;
        if (bitsNeeded > 11) {
            CleanCopyResult.throwDamagedStream();
            throw null;
        }
        // The unused part of the code space must be a power of two so one padding symbol can fill it
        int missingBits = (1 << bitsNeeded) - remainingBits;
        if (missingBits <= 0 || ((missingBits - 1) & missingBits) != 0) {
            CleanCopyResult.throwDamagedStream();
            throw null;
        }
        // For missingBits = 2^k this gives k + 1, whose 1 << k entries exactly fill the gap. The
        // pad is stored at index numSymbols, so symbolBitLengths needs room for it.
        int padBitLength = (32 - Integer.numberOfLeadingZeros(missingBits)) & 31;
        if (numSymbols >= 256) {
            CleanCopyResult.throwDamagedStream();
            throw null;
        }
        symbolBitLengths[numSymbols] = padBitLength;
        lengthCounts[padBitLength] = lengthCounts[padBitLength] + 1;
        // nextCode[v] becomes the first index for value v, with smaller values placed first. For
        // example, values {1,1,2} sum to 4, so maxBits is 3 and the pad gets value 3. Symbols 0
        // and 1 take indices 0 and 1 with 3 bits, symbol 2 takes 2 and 3 with 2 bits, and the pad
        // takes 4 to 7 with 1 bit.
        int[] nextCode = new int[13];
        int sum = 0;
        for (int i2 = 1; i2 < 12; i2++) {
            sum += lengthCounts[i2] << (i2 - 1);
            nextCode[i2 + 1] = sum;
        }
        for (int code = 0; code <= numSymbols; code++) {
            int len = symbolBitLengths[code];
            if (len != 0) {
                int i4 = nextCode[len];
                nextCode[len] = (1 << (len - 1)) + i4;
                while (i4 < nextCode[len]) {
                    symbolTable[i4] = code;
                    lengthTable[i4] = (this.maxBits + 1) - len;
                    i4++;
                }
            }
        }
    }
}
