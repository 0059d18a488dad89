package app.util;

/** A property reference under the name the code uses: kotlin.jvm.internal.PropertyReference1Impl. */
public class PropertyReference1Impl extends kotlin.jvm.internal.PropertyReference1Impl {

    public PropertyReference1Impl(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
