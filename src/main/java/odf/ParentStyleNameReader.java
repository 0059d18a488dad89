/*
 * Singleton property accessor reading parentStyleName from an OdfParagraphStyle.
 */
package odf;

import app.util.q_2;

public final class ParentStyleNameReader extends q_2 {

    public static final ParentStyleNameReader INSTANCE = new ParentStyleNameReader(OdfParagraphStyle.class, "parentStyleName", "getParentStyleName()Ljava/lang/String;", 0);

    @Override
    public Object get(Object receiver) {
        return ((OdfParagraphStyle) receiver).parentStyleName;
    }

    public ParentStyleNameReader(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
