/*
 * Decodes single bits from a shared EntropyDecoder using a fixed probability out of 256; each call
 * changes the decoder's mask, so bit decoders sharing one EntropyDecoder must be called in stream
 * order.
 */
package model;

public final class BitDecoder {
    public final EntropyDecoder decoder;

    public final int probability;

    public BitDecoder(EntropyDecoder entropyDecoder, int probability) {
        this.decoder = entropyDecoder;
        this.probability = probability;
    }

    // Decodes one bit and updates the decoder state.
    public final boolean decodeBit() {
        EntropyDecoder dec = this.decoder;
        dec.normalize();
        int zeroProbability = 256 - this.probability;
        long mask = dec.mask;
        // Example: probability 200 gives zeroProbability 56; mask 1000 has low byte 232, which is
        // not below 56, so the bit is false and mask becomes 1000 - 3*56 - 56 = 776.
        long bit = (mask % 256) < ((long) zeroProbability) ? 1 : 0;
        boolean result = bit != 0;
        if (bit != 0) {
            dec.mask = (mask / 256) * ((long) zeroProbability) + (mask % 256);
        } else {
            dec.mask = mask - (mask / 256) * ((long) zeroProbability) - ((long) zeroProbability);
        }
        return result;
    }
}
