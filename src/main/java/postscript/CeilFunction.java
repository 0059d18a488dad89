/*
 * A single shared Function1 that rounds any Number up to a whole double; it reports itself as
 * StringResources.ceil with signature ceil(D)D.
 */
package postscript;

import geom.FunctionReference;
import kotlin.jvm.functions.Function1;
import progress.StringResources;

public final class CeilFunction extends FunctionReference implements Function1 {
    public static final CeilFunction INSTANCE = new CeilFunction(1, StringResources.class, "ceil", "ceil(D)D", 1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // ceil(2.1) gives 3.0 and ceil(-0.5) gives -0.0; infinities and NaN pass through
        // unchanged, and a non-Number throws ClassCastException.
        return Double.valueOf(Math.ceil(((Number) obj).doubleValue()));
    }

    public CeilFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
