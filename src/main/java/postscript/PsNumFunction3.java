/*
 * Wraps JpxBoxParser.psNum as a one-argument function object; invoke turns any Number into a
 * double and returns the string psNum produces.
 */
package postscript;

public final class PsNumFunction3 extends le.i_2 implements kotlin.jvm.functions.Function1 {
    public static final PsNumFunction3 psNum = new PsNumFunction3(1, JpxBoxParser.class, "psNum", "psNum(D)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object object) {
        return JpxBoxParser.psNum(((Number) object).doubleValue());
    }

    public PsNumFunction3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
