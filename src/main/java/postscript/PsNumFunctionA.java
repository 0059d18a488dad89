/*
 * A function object that turns any Number into text through BatchViewModel.psNum, shared as one
 * static instance.
 */
package postscript;

import app.util.FunctionReference;

import kotlin.jvm.functions.Function1;

public final class PsNumFunctionA extends FunctionReference implements Function1 {
    public static final PsNumFunctionA INSTANCE = new PsNumFunctionA(1, BatchViewModel.class, "psNum", "psNum(D)Ljava/lang/String;", 1);

    public PsNumFunctionA(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument fails here with ClassCastException; integers and floats are
        // widened to double first.
        double value = ((Number) obj).doubleValue();
        String text = BatchViewModel.psNum(value);
        return text;
    }
}
