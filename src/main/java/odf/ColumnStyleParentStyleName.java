/*
 * Wraps the parentStyleName field of OdfTableColumnStyle as a property reference, shared through
 * one constant.
 */
package odf;

import app.util.PropertyReference1Impl;

public final class ColumnStyleParentStyleName extends PropertyReference1Impl {
    public static final ColumnStyleParentStyleName PARENT_STYLE_NAME = new ColumnStyleParentStyleName(
            OdfTableColumnStyle.class, "parentStyleName", "getParentStyleName()Ljava/lang/String;", 0
    );

    @Override
    public final Object get(Object obj) {
        // Reads the field directly; passing null or a non-column style throws an exception from
        // the field access or the cast.
        return ((OdfTableColumnStyle) obj).parentStyleName;
    }

    public ColumnStyleParentStyleName(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
