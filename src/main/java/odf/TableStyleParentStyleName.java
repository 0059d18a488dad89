/*
 * Wraps the parentStyleName field of OdfTableStyle as a property reference, shared through one
 * constant.
 */
package odf;

import app.util.PropertyReference1Impl;

public final class TableStyleParentStyleName extends PropertyReference1Impl {
    public static final TableStyleParentStyleName PARENT_STYLE_NAME = new TableStyleParentStyleName(
            OdfTableStyle.class, "parentStyleName", "getParentStyleName()Ljava/lang/String;", 0
    );

    @Override
    public final Object get(Object obj) {
        // Reads the field directly instead of calling the getter named in the signature string.
        return ((OdfTableStyle) obj).parentStyleName;
    }

    public TableStyleParentStyleName(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
