/*
 * Function reference of arity two that adds two numbers as ints, and PLUS is the shared instance.
 */
package app.document2;

import kotlin.jvm.functions.Function2;
import geom.FunctionReference;

public final class PlusFunction extends FunctionReference implements Function2 {
    public static final PlusFunction PLUS = new PlusFunction(2, Integer.TYPE, "plus", "plus(I)I", 0);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are truncated by intValue, so invoke(2, 3.9) yields 5, and sums past
        // Integer.MAX_VALUE wrap around.
        int intValue = ((Number) obj).intValue();
        return Integer.valueOf(((Number) obj2).intValue() + intValue);
    }

    public PlusFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
