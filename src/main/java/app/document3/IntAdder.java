/*
 * Supplies a shared two-argument function that adds two numbers as ints and returns the boxed sum.
 */
package app.document3;

import java.lang.Number;
import kotlin.jvm.functions.Function2;

public final class IntAdder extends ae.j_2 implements Function2 {
    public static final IntAdder PLUS = new IntAdder(2, int.class, "plus", "plus(I)I", 0);

    public IntAdder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int intValue = ((Number) first).intValue();
        // Both arguments are narrowed through intValue, and overflow wraps: Integer.MAX_VALUE + 1
        // yields Integer.MIN_VALUE.
        return ((Number) second).intValue() + intValue;
    }
}
