/*
 * A byte stream cipher that transforms a buffer range in place using four 16-bit state words and a
 * lookup table. The state persists across calls, so successive apply calls continue one keystream
 * and must come in stream order. The keystream never depends on the data, so applying it twice
 * from the same starting state restores the input.
 */
package app.viewer;

import app.crypto.ByteTransform;
import app.crypto.CipherTables;

public final class StreamDecryptor implements ByteTransform {
    public int seed;
    public int mixer;
    public int accumulator;
    public int feedback;

    public StreamDecryptor(int seed, int mixer, int accumulator, int feedback) {
        this.seed = seed;
        this.mixer = mixer;
        this.accumulator = accumulator;
        this.feedback = feedback;
    }

    // Advances the 16-bit key state per byte and XORs the byte with the key's high byte.
    @Override
    public void apply(byte[] data, int offset, int length) {
        // Covers offset through offset + length - 1; a zero length changes neither the data nor
        // the state.
        for (int pos = offset; pos < offset + length; pos++) {
            int next = this.seed + 4660;
            this.seed = next & 0xFFFF;
            // Bits 1 to 8 of next select the table entry, giving an index from 0 to 255.
            int tableValue = CipherTables.values[(next & 510) >>> 1];
            this.mixer = (this.mixer ^ tableValue) & 0xFFFF;
            this.accumulator = (this.accumulator - ((tableValue >>> 16) & 0xFFFF)) & 0xFFFF;
            int mixed = (this.accumulator ^ this.seed) & 0xFFFF;
            int previous = this.feedback;
            // previous, and then rotated, are each rotated right by one bit within 16 bits, with
            // the mixer XORed in between.
            int rotated = ((((previous & 1) << 15) | (previous >>> 1)) & 0xFFFF) ^ this.mixer;
            this.feedback = (((rotated & 1) << 15) | ((rotated & 0xFFFF) >>> 1)) & 0xFFFF;
            this.seed = (mixed ^ this.feedback) & 0xFFFF;
            data[pos] = (byte) ((byte) (this.seed >>> 8) ^ data[pos]);
        }
    }

    public StreamDecryptor() {
    }
}
