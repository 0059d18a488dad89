/*
 * Singleton two-argument function that adds its arguments as ints. It takes intValue of each
 * Number and boxes the sum, which wraps on overflow, so Integer.MAX_VALUE plus 1 gives
 * Integer.MIN_VALUE.
 */
package app.document2;

import kotlin.jvm.functions.Function2;
import geom.MethodReference;

/** Function reference to integer {@code plus}. */
public final class PlusFunction2 extends MethodReference implements Function2 {
    public static final PlusFunction2 INSTANCE = new PlusFunction2(2, Integer.TYPE, "plus", "plus(I)I", 0);

    @Override
    public final Object invoke(Object first, Object second) {
        return Integer.valueOf(((Number) first).intValue() + ((Number) second).intValue());
    }

    public PlusFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
