package app.util;

/** A property reference under the name the code uses: kotlin.jvm.internal.PropertyReference1Impl. */
public class q_2 extends kotlin.jvm.internal.PropertyReference1Impl {

    public q_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
