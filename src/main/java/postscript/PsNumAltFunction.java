/*
 * A single shared Function1 that unboxes any Number to double and returns the String that
 * JpxBoxParser.psNum produces for it.
 */
package postscript;

import kotlin.jvm.functions.Function1;
import geom.FunctionReference;

public final class PsNumAltFunction extends FunctionReference implements Function1 {
    public static final PsNumAltFunction INSTANCE = new PsNumAltFunction(1, JpxBoxParser.class, "psNum", "psNum(D)Ljava/lang/String;", 1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An Integer 2 reaches psNum as 2.0; a non-Number argument throws ClassCastException.
        return JpxBoxParser.psNum(((Number) obj).doubleValue());
    }

    public PsNumAltFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
