package util;

/** An adapted function reference under the name the code uses: kotlin.jvm.internal.AdaptedFunctionReference. */
public class AdaptedFunction extends kotlin.jvm.internal.AdaptedFunctionReference {

    public AdaptedFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
