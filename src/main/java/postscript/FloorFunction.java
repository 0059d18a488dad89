/*
 * A single shared Function1 that rounds any Number down to a whole double; it reports itself as
 * StringResources.floor with signature floor(D)D.
 */
package postscript;

import geom.FunctionReference;
import kotlin.jvm.functions.Function1;
import progress.StringResources;

public final class FloorFunction extends FunctionReference implements Function1 {
    public static final FloorFunction INSTANCE = new FloorFunction(1, StringResources.class, "floor", "floor(D)D", 1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // floor(2.9) gives 2.0 and floor(-1.5) gives -2.0; infinities and NaN pass through
        // unchanged, and a non-Number throws ClassCastException.
        return Double.valueOf(Math.floor(((Number) obj).doubleValue()));
    }

    public FloorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
