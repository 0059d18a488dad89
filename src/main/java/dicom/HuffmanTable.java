/*
 * Decodes one symbol of a canonical Huffman code. counts[i] is the number of codes of length i +
 * 1, symbols lists the symbols in code order, and bits are pulled one at a time from a supplied
 * function.
 */
package dicom;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HuffmanTable {

    public final int[] counts;

    public final int[] symbols;

    public HuffmanTable(int[] counts, int[] symbols) {
        super();
        this.counts = counts;
        this.symbols = symbols;
    }

    // Canonical Huffman decoding over code lengths 1..16.
    public final int decodeSymbol(Function0 bit) {
        // code holds the bits read so far, first holds the smallest code of the current length,
        // and index is the position in symbols of that first code.
        int code = 0;
        int first = 0;
        int index = 0;
        int length = 1;
        while (length < 17) {
            int bitValue = ((Number) bit.invoke()).intValue();
            code = code << 1 | bitValue;
            int count = this.counts[length - 1];
            // Example: counts starting 0, 2 with symbols 5, 7. Length 1 matches nothing and first
            // stays 0; at length 2, bits 0 then 1 give code 1, which lies inside 0..1, so
            // symbols[0 + 1] = 7 is returned.
            if (code - first >= 0 && (code - first) < count) {
                return this.symbols[index + code - first];
            }
            index += count;
            // The first code of the next length is one past the last code of this length, doubled.
            first = (first + count) << 1;
            length++;
        }
        throw new DicomException("Invalid extended JPEG Huffman code.", 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HuffmanTable)) return false;
        HuffmanTable s = (HuffmanTable) o;
        if (!Intrinsics.areEqual(this.counts, s.counts)) return false;
        if (!Intrinsics.areEqual(this.symbols, s.symbols)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = java.util.Arrays.hashCode(this.counts);
        int result2 = result * 31;
        return result2 + java.util.Arrays.hashCode(this.symbols);
    }

    @Override
    public final String toString() {
        return HashUtil.concat("Huffman(counts=", java.util.Arrays.toString(this.counts), ", symbols=", java.util.Arrays.toString(this.symbols), ")");
    }
}
