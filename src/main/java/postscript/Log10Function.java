/*
 * A single shared Function1 that returns the base-10 logarithm of any Number as a boxed double,
 * reported as StringResources.log10 with signature log10(D)D.
 */
package postscript;

import kotlin.jvm.functions.Function1;
import geom.FunctionReference;
import progress.StringResources;

public final class Log10Function extends FunctionReference implements Function1 {
    public static final Log10Function INSTANCE = new Log10Function(1, StringResources.class, "log10", "log10(D)D", 1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // log10(1000) gives 3.0, 0 gives -Infinity and any negative gives NaN; a non-Number
        // argument throws ClassCastException.
        return Double.valueOf(Math.log10(((Number) obj).doubleValue()));
    }

    public Log10Function(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
