/*
 * Kotlin function object for two-argument Int addition, shared through the PLUS instance.
 */
package app.document3;

import java.lang.Number;

public final class IntPlusFunction extends ae.j_2 implements kotlin.jvm.functions.Function2 {
    public static final IntPlusFunction PLUS = new IntPlusFunction(2, int.class, "plus", "plus(I)I", 0);

    public IntPlusFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object left, Object right) {
        int i = ((Number) left).intValue();
        // Any Number is narrowed by intValue before adding, and the int sum wraps on overflow.
        return Integer.valueOf(((Number) right).intValue() + i);
    }
}
