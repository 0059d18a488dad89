package le;

/** An adapted function reference under the name the code uses: kotlin.jvm.internal.AdaptedFunctionReference. */
public class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference {

    public a_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** The last int is not used. */
    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        this(arity, receiver, owner, name, signature, flags);
    }
}
