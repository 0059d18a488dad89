/*
 * A single shared Function2 that casts its first argument to Measurable and returns that
 * Measurable's p called with the second argument as an int; the super-constructor records arity 2,
 * owner t2.w0_2, name maxIntrinsicWidth and its signature.
 */
package app.ui;

public final class MaxIntrinsicWidthRef extends le.i_2 implements kotlin.jvm.functions.Function2 {
    public static final MaxIntrinsicWidthRef maxIntrinsicWidthRef = new MaxIntrinsicWidthRef(2, t2.w0_2.class, "maxIntrinsicWidth", "maxIntrinsicWidth(I)I", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((androidx.compose.ui.layout.Measurable) obj).p(((Number) obj2).intValue());
    }

    public MaxIntrinsicWidthRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
