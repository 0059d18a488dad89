/*
 * Provides one shared function object that turns any number into the number text produced by
 * ResourceFormat.psNum, for code that takes a Function1.
 */
package postscript;

import kotlin.jvm.functions.Function1;
import geom.CallableRef;

/**
 * Adapts ResourceFormat.psNum to Function1. Any Number is accepted and widened to double.
 */
public final class PsNumMapper extends CallableRef implements Function1 {
    /**
     * The arguments tell CallableRef which method is referenced: arity 1, owner class, name and
     * JVM signature.
     */
    public static final PsNumMapper INSTANCE = new PsNumMapper(1, ResourceFormat.class, "psNum", "psNum(D)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object value) {
        // A non-Number argument fails here with ClassCastException.
        return ResourceFormat.psNum(((Number) value).doubleValue());
    }

    public PsNumMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
