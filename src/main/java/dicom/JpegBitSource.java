/*
 * Adapts JpegBits.readBit to a zero-argument Function0, so a Huffman decoder can pull bits while
 * the bit counter, current byte and read position live in IntRef cells shared with the caller.
 */
package dicom;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Ref.IntRef;

public final class JpegBitSource extends FunctionReferenceImpl implements Function0 {

    public final int kind;
    /**
     * These are the caller's IntRef objects, stored by reference, so each invoke moves position
     * and bitCount forward for every holder of them.
     */
    public final IntRef bitCount;
    public final IntRef currentByte;
    public final IntRef position;
    public final byte[] data;

    public JpegBitSource(IntRef bitCount, IntRef currentByte, IntRef position, byte[] data, int kind) {
        super(0, le.j_2.class, "bit", "decode$bit(Lkotlin/jvm/internal/Ref$IntRef;Lkotlin/jvm/internal/Ref$IntRef;Lkotlin/jvm/internal/Ref$IntRef;[B)I", 0);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.bitCount = bitCount;
                this.currentByte = currentByte;
                this.position = position;
                this.data = data;
                break;
            default:
                this.bitCount = bitCount;
                this.currentByte = currentByte;
                this.position = position;
                this.data = data;
                break;
        }
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so kind does not change the bits returned.
        switch (this.kind) {
            case 0: {
                return JpegBits.readBit(this.bitCount, this.currentByte, this.position, this.data);
            }
            default: {
                return JpegBits.readBit(this.bitCount, this.currentByte, this.position, this.data);
            }
        }
    }
}
