/*
 * Exposes integer addition as a two-argument function object through a shared singleton instance.
 */
package app.document3;

import java.lang.Number;
import app.util.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

/*
 * Function reference to Int.plus.
 */
public final class IntPlus extends FunctionReferenceImpl implements Function2 {

    public static final IntPlus INSTANCE = new IntPlus(2, int.class, "plus", "plus(I)I", 0);

    @Override
    public Object invoke(Object first, Object second) {
        int firstValue = ((Number) first).intValue();
        // Unboxes through Number, so any boxed numeric type is accepted; int addition wraps,
        // Integer.MAX_VALUE plus 1 giving Integer.MIN_VALUE.
        return ((Number) second).intValue() + firstValue;
    }

    public IntPlus(
        int arity,
        Class owner,
        String name,
        String signature,
        int flags
    ) {
        super(arity, owner, name, signature, flags);
    }
}
