/*
 * Wraps the bit reader as a no-argument function: each invoke reads one bit from the shared IntRef
 * cells and byte array through JpegBitstream.readBit and returns it boxed. Both kinds take the
 * same path, so kind doesn't change the result. The super call supplies the reference metadata:
 * arity 0 and the name bit.
 */
package app.dicom;

import kotlin.jvm.functions.Function0;
import app.util.FunctionReferenceImpl;
import app.util.IntRef;
import kotlin.jvm.internal.Intrinsics;

public final class JpegDecodeTask extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final IntRef bitCount;
    public final IntRef currentByte;
    public final IntRef bytePosition;
    public final byte[] data;

    public JpegDecodeTask(IntRef bitCount, IntRef currentByte, IntRef bytePosition, byte[] data, int kind) {
        super(0, Intrinsics.Kotlin.class, "bit", "decode$bit(Lkotlin/jvm/internal/Ref$IntRef;Lkotlin/jvm/internal/Ref$IntRef;Lkotlin/jvm/internal/Ref$IntRef;[B)I", 0);
        this.kind = kind;
        this.bitCount = bitCount;
        this.currentByte = currentByte;
        this.bytePosition = bytePosition;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                IntRef bytePosition = this.bytePosition;
                byte[] data = this.data;
                // The cell objects the creator passed in are the ones mutated, so the creator's
                // byte position and bit count advance with every call.
                return Integer.valueOf(JpegBitstream.readBit(bitCount, currentByte, bytePosition, data));
            default:
                IntRef bytePosition2 = this.bytePosition;
                byte[] data2 = this.data;
                return Integer.valueOf(JpegBitstream.readBit(bitCount, currentByte, bytePosition2, data2));
        }
    }
}
