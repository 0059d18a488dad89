/*
 * A single shared Function1 that turns any Number into its absolute value as a boxed double; it
 * reports itself as StringResources.abs with signature abs(D)D.
 */
package postscript;

import kotlin.jvm.functions.Function1;
import geom.FunctionReference;
import progress.StringResources;

public final class AbsFunction extends FunctionReference implements Function1 {
    public static final AbsFunction INSTANCE = new AbsFunction(1, StringResources.class, "abs", "abs(D)D", 1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Works on doubles only: -3 gives 3.0, -0.0 gives 0.0 and NaN stays NaN; a non-Number
        // argument throws ClassCastException.
        return Double.valueOf(Math.abs(((Number) obj).doubleValue()));
    }

    public AbsFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
