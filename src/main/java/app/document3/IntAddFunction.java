/*
 * Adds two boxed numbers as ints through a two-argument Kotlin function object, with one shared
 * ADD instance.
 */
package app.document3;

import java.lang.Number;

/** Function reference to Int.plus. */
public final class IntAddFunction extends ae.j_2 implements kotlin.jvm.functions.Function2 {
    public static final IntAddFunction ADD = new IntAddFunction(2, int.class, "plus", "plus(I)I", 0);

    public IntAddFunction(int arity, Class owner, String name, String signature, int flags) { super(arity, owner, name, signature, flags); }

    @Override
    public Object invoke(Object a, Object b) {
        // Any Number is accepted and truncated by intValue, so 2.9 plus 3 gives 5; the int sum
        // wraps on overflow.
        int first = ((Number) a).intValue();
        return ((Number) b).intValue() + first;
    }
}
