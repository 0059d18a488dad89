/*
 * Adapts ActionUtils.decodeImageDefaultSize to a two-argument function: invoke casts the first
 * argument to byte[] and the second to String, then returns the decode result with the stored
 * a6.c0_2 value as the third argument.
 */
package app.viewer4;

public final class BytesPathFunction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final a6.c0_2 formulaContext;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte[] bArr = (byte[]) obj;
        String str = (String) obj2;
        int i = this.mode;
        a6.c0_2 formulaContext = this.formulaContext;
        // Every mode decodes the same way; only modes other than 0 first pass each argument and
        // its name to ae.l_2.g.
        switch (i) {
            case 0:
                return ActionUtils.decodeImageDefaultSize(bArr, str, formulaContext);
            case 1:
                ae.l_2.g(bArr, "bytes");
                ae.l_2.g(str, "path");
                return ActionUtils.decodeImageDefaultSize(bArr, str, formulaContext);
            default:
                ae.l_2.g(bArr, "bytes");
                ae.l_2.g(str, "path");
                return ActionUtils.decodeImageDefaultSize(bArr, str, formulaContext);
        }
    }

    public BytesPathFunction(a6.c0_2 formulaContext, int i) {
        this.mode = i;
        this.formulaContext = formulaContext;
    }
}
