/*
 * Adds two Number arguments as ints; the superclass receives arity 2, owner int, name plus and the
 * descriptor plus(I)I.
 */
package app.document2;

public final class IntPlus extends le.i_2 implements kotlin.jvm.functions.Function2 {
    public static final IntPlus INSTANCE = new IntPlus(2, Integer.TYPE, "plus", "plus(I)I", 0);

    public IntPlus(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object left, Object right) {
        int leftValue = ((Number) left).intValue();
        // Both arguments are truncated by intValue, and the sum wraps on overflow:
        // Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
        return ((Number) right).intValue() + leftValue;
    }
}
