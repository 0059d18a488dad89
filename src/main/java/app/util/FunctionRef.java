package app.util;

/** A function reference under the name the code uses: kotlin.jvm.internal.FunctionReferenceImpl. */
public class FunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl {

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
