package geom;

/** A function reference under the name the code uses: kotlin.jvm.internal.FunctionReferenceImpl. */
public class ReferencedFunction extends kotlin.jvm.internal.FunctionReferenceImpl {

    public ReferencedFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
