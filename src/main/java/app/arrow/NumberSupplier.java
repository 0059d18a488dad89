/*
 * Lazily yields a float or a double by reading raw little-endian words from an OrcStream.
 */
package app.arrow;

import publisher.FixedIntReader;

public final class NumberSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final OrcStream stream;

    public NumberSupplier(FixedIntReader fixedIntReader, OrcStream orcStream, int i) {
        this.kind = i;
        this.stream = orcStream;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reads one 32-bit word as float bits; any other kind builds a double.
        switch (this.kind) {
            case 0:
                return Float.valueOf(Float.intBitsToFloat(FixedIntReader.readFixed32(this.stream)));
            default:
                OrcStream orcStream = this.stream;
                int iReadFixed32 = FixedIntReader.readFixed32(orcStream);
                // The first word read becomes the low 32 bits and the second the high 32 bits.
                // Each is masked so its sign does not spread into the other half.
                return Double.valueOf(Double.longBitsToDouble(((FixedIntReader.readFixed32(orcStream) & 4294967295L) << 32) | (iReadFixed32 & 4294967295L)));
        }
    }
}
