package le;

/** A function reference under the name the code uses: kotlin.jvm.internal.FunctionReferenceImpl. */
public class i_2 extends kotlin.jvm.internal.FunctionReferenceImpl {

    /** The bound receiver (the library keeps it as receiver). */
    public final Object h;

    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.h = NO_RECEIVER;
    }

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.h = receiver;
    }

    /** The last int is not used. */
    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        this(arity, receiver, owner, name, signature, flags);
    }
}
