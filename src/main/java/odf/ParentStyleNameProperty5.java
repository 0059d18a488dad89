/*
 * Reflective property reference to OdfTableStyle.parentStyleName, shared through a single
 * INSTANCE; get reads the field straight from the given OdfTableStyle.
 */
package odf;

import geom.PropertyReference;

public final class ParentStyleNameProperty5 extends PropertyReference {
    public static final ParentStyleNameProperty5 INSTANCE = new ParentStyleNameProperty5(OdfTableStyle.class, "parentStyleName", "getParentStyleName()Ljava/lang/String;", 0);

    public ParentStyleNameProperty5(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }

    public final Object get(Object obj) {
        return ((OdfTableStyle) obj).parentStyleName;
    }
}
