package app.ui;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.jvm.functions.Function2;
import geom.FunctionReference;

/**
 * Wraps IntrinsicMeasurable.minIntrinsicHeight as a two-argument function object, so it can be
 * passed wherever a Function2 is expected.
 */
public final class MinIntrinsicHeightRef extends FunctionReference implements Function2 {
    /**
     * One shared reference for IntrinsicMeasurable.minIntrinsicHeight: arity 2 means the node receiver plus
     * one int argument.
     */
    public static final MinIntrinsicHeightRef INSTANCE = new MinIntrinsicHeightRef(2, IntrinsicMeasurable.class, "minIntrinsicHeight", "minIntrinsicHeight(I)I", 0);

    @Override
    public final Object invoke(Object object1, Object object2) {
        // The first argument must be an IntrinsicMeasurable and the second any Number, truncated
        // via intValue; other types throw ClassCastException, and the int result is boxed.
        return Integer.valueOf(((IntrinsicMeasurable) object1).minIntrinsicHeight(((Number) object2).intValue()));
    }

    /**
     * Passes the reference metadata to FunctionReference unchanged.
     */
    public MinIntrinsicHeightRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
