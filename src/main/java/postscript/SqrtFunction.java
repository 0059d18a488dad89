/*
 * A single shared Function1 that returns the square root of any Number as a boxed double, reported
 * as StringResources.sqrt with signature sqrt(D)D.
 */
package postscript;

import kotlin.jvm.functions.Function1;
import geom.FunctionReference;
import progress.StringResources;

public final class SqrtFunction extends FunctionReference implements Function1 {
    public static final SqrtFunction INSTANCE = new SqrtFunction(1, StringResources.class, "sqrt", "sqrt(D)D", 1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // sqrt(16) gives 4.0, any negative gives NaN and -0.0 stays -0.0; a non-Number argument
        // throws ClassCastException.
        return Double.valueOf(Math.sqrt(((Number) obj).doubleValue()));
    }

    public SqrtFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
