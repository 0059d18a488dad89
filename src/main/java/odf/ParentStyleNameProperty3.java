/*
 * A Kotlin property reference to OdfGraphicStyle.parentStyleName, shared through the single
 * INSTANCE. get reads the field directly and throws ClassCastException for any other receiver
 * type.
 */
package odf;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ParentStyleNameProperty3 extends PropertyReference1Impl {
    public static final ParentStyleNameProperty3 INSTANCE = new ParentStyleNameProperty3(OdfGraphicStyle.class, "parentStyleName", "getParentStyleName()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((OdfGraphicStyle) obj).parentStyleName;
    }

    public ParentStyleNameProperty3(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
