package app.ui;

/**
 * Function reference to IntrinsicMeasurable.maxIntrinsicWidth with arity 2; the shared instance is the only
 * one created here.
 */
public final class MaxIntrinsicWidthRef extends le.i_2 implements kotlin.jvm.functions.Function2 {
    public static final MaxIntrinsicWidthRef maxIntrinsicWidthRef = new MaxIntrinsicWidthRef(2, androidx.compose.ui.layout.IntrinsicMeasurable.class, "maxIntrinsicWidth", "maxIntrinsicWidth(I)I", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument may be any Number; it is truncated to int.
        return ((androidx.compose.ui.layout.Measurable) obj).maxIntrinsicWidth(((Number) obj2).intValue());
    }

    public MaxIntrinsicWidthRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
