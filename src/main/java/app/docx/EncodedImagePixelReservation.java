/*
 * Function-reference singleton that exposes AppUtils.encodedImagePixelReservation as a Function1
 * from byte[] to its Long result, so it can be passed around as a value.
 */
package app.docx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class EncodedImagePixelReservation extends FunctionReferenceImpl implements Function1 {

    public EncodedImagePixelReservation(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg) {
        byte[] bytes = (byte[]) arg;
        // A null argument fails here, reported under the parameter name p0; a non-byte[] argument
        // has already failed the cast above.
        Intrinsics.checkNotNullParameter(bytes, "p0");
        return AppUtils.encodedImagePixelReservation(bytes);
    }

    public static final EncodedImagePixelReservation INSTANCE = new EncodedImagePixelReservation(1, AppUtils.class, "encodedImagePixelReservation", "encodedImagePixelReservation([B)Ljava/lang/Long;", 1);
}
