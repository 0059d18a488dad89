/*
 * Singleton property accessor reading parentStyleName from a GraphicStyle.
 */
package odf;

import app.util.q_2;

public final class ParentStyleNameGetter extends q_2 {

    public static final ParentStyleNameGetter INSTANCE = new ParentStyleNameGetter(GraphicStyle.class, "parentStyleName", "getParentStyleName()Ljava/lang/String;", 0);

    @Override
    public Object get(Object receiver) {
        return ((GraphicStyle) receiver).parentStyleName;
    }

    public ParentStyleNameGetter(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
