/*
 * Function2 singleton that unboxes both arguments as Numbers, truncating them to int, and returns
 * the smaller through Math.min; for example, 3 and 7.9 give 3.
 */
package app.ui;

public final class MinIntFunction2 extends le.i_2 implements kotlin.jvm.functions.Function2 {
    public static final MinIntFunction2 INSTANCE = new MinIntFunction2(2, ne.b_2.class, "min", "min(II)I", 1);

    public MinIntFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return Math.min(((Number) p1).intValue(), ((Number) p2).intValue());
    }
}
