package geom;

/** A function reference under the name the code uses: kotlin.jvm.internal.FunctionReferenceImpl. */
public class MethodReference extends kotlin.jvm.internal.FunctionReferenceImpl {

    public MethodReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
