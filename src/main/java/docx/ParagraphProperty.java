/*
 * Property-reference object for the paragraph field of Location. The single PARAGRAPH instance
 * reads that field from any Location receiver.
 */
package docx;

public final class ParagraphProperty extends ae.q_2 {
    public static final ParagraphProperty PARAGRAPH = new ParagraphProperty(Location.class, "paragraph", "getParagraph()I", 0);

    @Override
    public final Object get(Object receiver) {
        // A receiver that is not a Location throws ClassCastException.
        return ((Location) receiver).paragraph;
    }

    public ParagraphProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
