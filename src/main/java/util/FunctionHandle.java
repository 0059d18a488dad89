package util;

/** A function reference under the name the code uses: kotlin.jvm.internal.FunctionReferenceImpl. */
public class FunctionHandle extends kotlin.jvm.internal.FunctionReferenceImpl {

    public FunctionHandle(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
