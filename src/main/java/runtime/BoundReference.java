package runtime;

/** A bound function reference under the name the code uses: kotlin.jvm.internal.FunctionReferenceImpl. */
public class BoundReference extends kotlin.jvm.internal.FunctionReferenceImpl {

    /** The last int is not used. */
    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
