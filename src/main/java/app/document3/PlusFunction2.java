/*
 * Shared Function2 singleton that adds two Number arguments as ints and returns the sum boxed as
 * an Integer.
 */
package app.document3;

import java.lang.Number;

public final class PlusFunction2 extends ae.j_2 implements kotlin.jvm.functions.Function2 {
    public static final PlusFunction2 INSTANCE = new PlusFunction2(2, int.class, "plus", "plus(I)I", 0);

    public PlusFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int value = ((Number) first).intValue();
        // Each argument is cut to an int with intValue, so 1.9 and 2 give 3. The sum wraps on
        // overflow.
        return Integer.valueOf(((Number) second).intValue() + value);
    }
}
