/*
 * A single shared Function1 reported as StringResources.truncate with signature truncate(D)D; it
 * unboxes any Number to double and boxes the result.
 */
package postscript;

import kotlin.jvm.functions.Function1;
import geom.FunctionReference;
import progress.StringResources;

public final class TruncateFunction extends FunctionReference implements Function1 {
    public static final TruncateFunction INSTANCE = new TruncateFunction(1, StringResources.class, "truncate", "truncate(D)D", 1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unlike the Math-based wrappers, this calls StringResources.truncate directly; a
        // non-Number argument throws ClassCastException before that call.
        return Double.valueOf(StringResources.truncate(((Number) obj).doubleValue()));
    }

    public TruncateFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
