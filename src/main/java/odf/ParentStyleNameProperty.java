/*
 * Property reference that reads parentStyleName from an OdfTableCellStyle, shared as the single
 * PARENT_STYLE_NAME instance.
 */
package odf;

import runtime.PropertyReference;

public final class ParentStyleNameProperty extends PropertyReference {
    public static final ParentStyleNameProperty PARENT_STYLE_NAME = new ParentStyleNameProperty(OdfTableCellStyle.class, "parentStyleName", "getParentStyleName()Ljava/lang/String;", 0);

    @Override
    public Object get(Object obj) {
        // Unchecked cast: a receiver of any other type throws ClassCastException.
        return ((OdfTableCellStyle) obj).parentStyleName;
    }

    public ParentStyleNameProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
