/*
 * Fixed-size set of bits packed into 64-bit words. Reads outside 0..size-1 report unset, while
 * writes outside that range throw.
 */
package app.rtf;

public final class BitArray {
    public final long[] bits;
    public final int size;

    public BitArray(int size) {
        this.size = size;
        // Rounds up to whole words, e.g. size 65 needs two longs and size 0 needs none.
        this.bits = new long[(size + 63) / 64];
    }

    public final boolean isBitSet(int i) {
        if (i < 0 || i >= this.size) {
            return false;
        }
        // Each long holds 64 bits.
        int word = i >>> 6;
        return (this.bits[word] & (1L << (i & 63))) != 0;
    }

    public final void setBit(int i) {
        if (i < 0 || i >= this.size) {
            throw new IllegalArgumentException(("bit " + i + " outside " + this.size).toString());
        }
        int word = i >>> 6;
        this.bits[word] |= 1L << (i & 63);
    }
}
