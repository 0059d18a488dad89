/*
 * Property reference that reads parentStyleName from an OdfTableColumnStyle through one shared
 * static instance. get throws ClassCastException for any other type.
 */
package odf;

import geom.PropertyReference;

public final class ParentStyleNameProperty4 extends PropertyReference {
    public static final ParentStyleNameProperty4 parentStyleName = new ParentStyleNameProperty4(OdfTableColumnStyle.class, "parentStyleName", "getParentStyleName()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((OdfTableColumnStyle) obj).parentStyleName;
    }

    public ParentStyleNameProperty4(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
