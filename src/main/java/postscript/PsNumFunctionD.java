/*
 * One static function object that passes a Number to BatchViewModel.psNum and returns its text.
 */
package postscript;

import app.util.FunctionReference;

import kotlin.jvm.functions.Function1;

public final class PsNumFunctionD extends FunctionReference implements Function1 {
    public static final PsNumFunctionD INSTANCE = new PsNumFunctionD(1, BatchViewModel.class, "psNum", "psNum(D)Ljava/lang/String;", 1);

    public PsNumFunctionD(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, or the cast throws ClassCastException; it is widened to
        // double.
        double value = ((Number) obj).doubleValue();
        String text = BatchViewModel.psNum(value);
        return text;
    }
}
