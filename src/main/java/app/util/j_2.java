package app.util;

/** A function reference under the name the code uses: kotlin.jvm.internal.FunctionReferenceImpl. */
public class j_2 extends kotlin.jvm.internal.FunctionReferenceImpl {

    public j_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** The last int is not used. */
    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
