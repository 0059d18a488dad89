/*
 * Singleton property accessor reading parentStyleName from a DrawingPageStyle.
 */
package odf;

import app.util.q_2;

public final class ParentStyleNameAccessor extends q_2 {

    public static final ParentStyleNameAccessor INSTANCE = new ParentStyleNameAccessor(DrawingPageStyle.class, "parentStyleName", "getParentStyleName()Ljava/lang/String;", 0);

    @Override
    public Object get(Object receiver) {
        return ((DrawingPageStyle) receiver).parentStyleName;
    }

    public ParentStyleNameAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
