package geom;

/** A property reference under the name the code uses: kotlin.jvm.internal.PropertyReference1Impl. */
public class PropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {

    public PropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
