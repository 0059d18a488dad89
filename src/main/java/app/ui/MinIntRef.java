/*
 * A reusable function reference to ButtonKt.min(II)I. invoke unboxes two Numbers and returns the
 * smaller int, boxed.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import app.util.FunctionReference;
import ranges.ButtonKt;

public final class MinIntRef extends FunctionReference implements Function2 {
    public static final MinIntRef INSTANCE = new MinIntRef(2, ButtonKt.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object o1, Object o2) {
        int i = ((Number)o1).intValue();
        int i2 = ((Number)o2).intValue();
        // Equal inputs return that value, and the arguments' order never changes the result.
        return Math.min(i, i2);
    }

    public MinIntRef(int arity, Class owner, String name, String signature, int overrideFlag) {
        super(arity, owner, name, signature, overrideFlag);
    }
}
