/*
 * A single shared Function1 that converts any Number to double and hands it to JpxBoxParser.psNum,
 * returning that String.
 */
package postscript;

import kotlin.jvm.functions.Function1;
import geom.FunctionReference;

public final class PsNumFunction extends FunctionReference implements Function1 {
    public static final PsNumFunction INSTANCE = new PsNumFunction(1, JpxBoxParser.class, "psNum", "psNum(D)Ljava/lang/String;", 1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A Long or Integer is widened to double first; a non-Number throws ClassCastException.
        return JpxBoxParser.psNum(((Number) obj).doubleValue());
    }

    public PsNumFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
