/*
 * Property reference that reads parentStyleName from an OdfTableRowStyle through one shared static
 * instance. get throws ClassCastException if handed any other type.
 */
package odf;

import geom.PropertyReference;

public final class ParagraphParentStyleNameProperty extends PropertyReference {
    public static final ParagraphParentStyleNameProperty parentStyleName = new ParagraphParentStyleNameProperty(OdfTableRowStyle.class, "parentStyleName", "getParentStyleName()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((OdfTableRowStyle) obj).parentStyleName;
    }

    public ParagraphParentStyleNameProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
