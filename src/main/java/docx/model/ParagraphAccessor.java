/*
 * Single shared accessor that reads the int paragraph field of a Location and returns it boxed as
 * an Integer, registered under the name paragraph with the descriptor getParagraph()I.
 */
package docx.model;

import le.p_2;

public final class ParagraphAccessor extends p_2 {
    public static final ParagraphAccessor PARAGRAPH = new ParagraphAccessor(Location.class, "paragraph", "getParagraph()I", 0);

    @Override
    public Object get(Object p0) {
        return Integer.valueOf(((Location) p0).paragraph);
    }

    public ParagraphAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
