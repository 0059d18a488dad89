/*
 * Carries one font's description: base name, resource name, FontEncoding, integer flags, ascent,
 * encoding and subtype strings, and a bounding box given as left, bottom, right and top, all fixed
 * at construction.
 */
package app.document3;

public final class EmbeddedFont {

    public final String encoding;
    public final FontEncoding font;
    public final String fontResource;
    public final String baseName;
    public final String subtype;
    public final int flags;

    public final float ascent;
    public final float bboxLeft;
    public final float bboxBottom;
    public final float bboxRight;
    public final float bboxTop;

    /**
     * Only fontResource and font go through ae.l_2.g; baseName, encoding and subtype are stored as
     * passed, without that call.
     */
    public EmbeddedFont(String baseName, String fontResource, FontEncoding font, int flags, float ascent, String encoding, String subtype, float bboxLeft, float bboxBottom, float bboxRight, float bboxTop) {
        ae.l_2.g(fontResource, "fontResource");
        ae.l_2.g(font, "font");
        this.baseName = baseName;
        this.fontResource = fontResource;
        this.font = font;
        this.flags = flags;
        this.ascent = ascent;
        this.encoding = encoding;
        this.subtype = subtype;
        this.bboxLeft = bboxLeft;
        this.bboxBottom = bboxBottom;
        this.bboxRight = bboxRight;
        this.bboxTop = bboxTop;
    }
}
