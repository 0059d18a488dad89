/*
 * Wraps BatchViewModel.psNum as a one-argument function, exposed through the static INSTANCE.
 */
package postscript;

import app.util.FunctionReference;

import kotlin.jvm.functions.Function1;

public final class PsNumFunctionC extends FunctionReference implements Function1 {
    public static final PsNumFunctionC INSTANCE = new PsNumFunctionC(1, BatchViewModel.class, "psNum", "psNum(D)Ljava/lang/String;", 1);

    public PsNumFunctionC(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted and widened to double; other argument types throw
        // ClassCastException.
        double value = ((Number) obj).doubleValue();
        String text = BatchViewModel.psNum(value);
        return text;
    }
}
