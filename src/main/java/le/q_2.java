package le;

/** A bound property reference under the name the code uses: kotlin.jvm.internal.PropertyReference0Impl. */
public class q_2 extends kotlin.jvm.internal.PropertyReference0Impl {

    /** The bound receiver (the library keeps it as receiver). */
    public final Object h;

    public q_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
        this.h = receiver;
    }
}
