/*
 * Shared two-argument function that adds two Numbers as ints.
 */
package app.document2;

public final class IntAdder extends le.i_2 implements kotlin.jvm.functions.Function2 {
    public static final IntAdder PLUS = new IntAdder(2, int.class, "plus", "plus(I)I", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Number num = (Number) obj;
        // intValue narrows each argument first, and the sum wraps on overflow, so MAX_VALUE + 1
        // gives MIN_VALUE.
        return Integer.valueOf(num.intValue() + ((Number) obj2).intValue());
    }

    public IntAdder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
