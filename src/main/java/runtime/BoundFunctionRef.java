package runtime;

/** A bound function reference under the name the code uses: kotlin.jvm.internal.FunctionReferenceImpl. */
public class BoundFunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl {

    /** The last int is not used. */
    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
