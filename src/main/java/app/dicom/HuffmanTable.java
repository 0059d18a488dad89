package app.dicom;

import app.ripple.StringUtils;
import app.util.Intrinsics;
import kotlin.jvm.functions.Function0;

import java.util.Arrays;

/**
 * Canonical-Huffman table for the entropy decoder. {@code counts[i]}
 * is the number of codes of length {@code i+1}; {@code symbols} is the
 * concatenation of all per-length symbol lists in canonical order.
 */
public final class HuffmanTable {
    /**
     * decode reads counts[length - 1] for lengths up to 16. An array shorter than 16 entries
     * throws ArrayIndexOutOfBoundsException if decode reaches past its end.
     */
    public final int[] counts;
    /**
     * Must hold at least as many entries as the sum of counts.
     */
    public final int[] symbols;

    public HuffmanTable(int[] counts, int[] symbols) {
        this.counts = counts;
        this.symbols = symbols;
    }

    /** Decode one Huffman symbol from the given bit reader. */
    public int decode(Function0 readBit) {
        // Walk the canonical-Huffman tree: build the code one bit at a
        // time, compare against the running min/max for each code length.
        int code = 0;
        int first = 0;
        int index = 0;
        for (int length = 1; length < 17; length++) {
            // readBit must yield 0 or 1, most significant bit first. Any other value is ORed into
            // code and corrupts it.
            int bit = ((Number) readBit.invoke()).intValue();
            code = (code << 1) | bit;
            int count = counts[length - 1];
            if (code - first >= 0 && code - first < count) {
                return symbols[index + (code - first)];
            }
            index += count;
            // Example: counts beginning 0, 2 give codes 00 and 01 for symbols[0] and symbols[1].
            // first then becomes (0 + 2) << 1 = 4, so 3-bit codes start at 100.
            first = (first + count) << 1;
        }
        // Reached only after 16 bits fail to match any code. Those 16 bits have already been
        // consumed from the reader.
        throw new DicomException("Invalid extended JPEG Huffman code.", 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HuffmanTable)) {
            return false;
        }
        HuffmanTable other = (HuffmanTable) o;
        if (!Intrinsics.areEqual(counts, other.counts)) {
            return false;
        }
        if (!Intrinsics.areEqual(symbols, other.symbols)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(counts) * 31;
        return Arrays.hashCode(symbols) + result;
    }

    @Override
    public final String toString() {
        return StringUtils.concat("Huffman(counts=", Arrays.toString(counts), ", symbols=", Arrays.toString(symbols), ")");
    }
}
