/*
 * Wraps the parentStyleName field of OdfTableRowStyle as a property reference, shared through one
 * constant.
 */
package odf;

import app.util.PropertyReference1Impl;

public final class RowStyleParentStyleName extends PropertyReference1Impl {
    public static final RowStyleParentStyleName PARENT_STYLE_NAME = new RowStyleParentStyleName(
            OdfTableRowStyle.class, "parentStyleName", "getParentStyleName()Ljava/lang/String;", 0
    );

    @Override
    public final Object get(Object obj) {
        // A null argument throws NullPointerException; any object other than an OdfTableRowStyle
        // fails the cast.
        return ((OdfTableRowStyle) obj).parentStyleName;
    }

    public RowStyleParentStyleName(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
