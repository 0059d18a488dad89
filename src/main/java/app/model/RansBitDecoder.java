/*
 * Reads one bit at a time from a shared RansCoder, refilling its state before each step and then
 * updating it with the fixed probability.
 */
package app.model;

// Decodes single bits with an 8-bit probability.
public final class RansBitDecoder {
    public final RansCoder rans;
    public final int probability;
    public RansBitDecoder(RansCoder rans, int probability) {
        this.rans = rans;
        this.probability = probability;
    }
    public final boolean decodeBit() {
        long j;
        this.rans.refill();
        // Remainders below p = 256 - probability decode as true. Example: probability 64 and state
        // 1000 give remainder 232 >= 192, so the state becomes 1000 - 3*192 - 192 = 232 and the
        // method returns false.
        int probability = 256 - this.probability;
        long j2 = this.rans.state;
        long j3 = j2 / 256;
        long j4 = j2 % 256;
        if (j4 < probability) {
            j = (j3 * probability) + j4;
        } else {
            j = (j2 - (j3 * probability)) - probability;
        }
        this.rans.state = j;
        return j4 < probability;
    }
}
