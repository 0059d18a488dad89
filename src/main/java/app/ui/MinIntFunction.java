/*
 * Exposes integer minimum as a shared two-argument function object whose metadata is handed to the
 * i_2 superclass.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import le.i_2;
import ne.b_2;

public final class MinIntFunction extends i_2 implements kotlin.jvm.functions.Function2 {
    /**
     * The single shared instance reports arity 2, owner b_2, name "min" and JVM signature
     * "min(II)I" to i_2.
     */
    public static final MinIntFunction MIN = new MinIntFunction(2, b_2.class, "min", "min(II)I", 1);

    @Override
    public Object invoke(Object arg0, Object arg1) {
        // Any Number is accepted; intValue truncates longs and floating values before the
        // comparison.
        int a = ((Number) arg0).intValue();
        int b = ((Number) arg1).intValue();
        return Math.min(a, b);
    }

    public MinIntFunction(int arity, Class owner, String name, String sig, int flags) { super(arity, owner, name, sig, flags); }
}
