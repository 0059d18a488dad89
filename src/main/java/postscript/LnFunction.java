/*
 * A single shared Function1 that returns the natural logarithm of any Number as a boxed double,
 * reported as StringResources.ln with signature ln(D)D.
 */
package postscript;

import kotlin.jvm.functions.Function1;
import geom.FunctionReference;
import progress.StringResources;

public final class LnFunction extends FunctionReference implements Function1 {
    public static final LnFunction INSTANCE = new LnFunction(1, StringResources.class, "ln", "ln(D)D", 1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Uses Math.log, so 0 gives -Infinity, any negative gives NaN and Math.E gives 1.0; a
        // non-Number argument throws ClassCastException.
        return Double.valueOf(Math.log(((Number) obj).doubleValue()));
    }

    public LnFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
