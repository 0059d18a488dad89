/*
 * Wraps ArchiveHelpers.encodedImagePixelReservation as a one-argument Kotlin function object:
 * invoke casts its argument to a byte array and returns that method's Long. The shared INSTANCE
 * passes arity 1, owner class, name and JVM signature to the superclass constructor.
 */
package document.render;

public final class EncodedImageReservationFunction extends le.i_2 implements kotlin.jvm.functions.Function1 {
    public static final EncodedImageReservationFunction INSTANCE = new EncodedImageReservationFunction(1,
            ArchiveHelpers.class, "encodedImagePixelReservation", "encodedImagePixelReservation([B)Ljava/lang/Long;",
            1);

    @Override
    public final Object invoke(Object obj) {
        byte[] bArr = (byte[]) obj;
        le.k_2.g(bArr, "p0");
        return ArchiveHelpers.encodedImagePixelReservation(bArr);
    }

    public EncodedImageReservationFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
