/*
 * Immutable description of one run of text: its string, font resource name, FontEncodingMap, size,
 * line height, colour, language, width, offset, two heights, a CidFont and shaped glyphs.
 */
package app.document2;

public final class TextRun {
    public final String colorHex;
    public final FontEncodingMap font;
    public final String fontResource;
    public final int fontSize;
    public final float lineHeight;
    public final String text;
    public final float width;
    public final float height;
    public final String language;
    public final float offset;
    public final float boxHeight;
    public final CidFont view;
    public final ShapedGlyphs style;

    /**
     * After colorHex, the arguments run language, width, offset, boxHeight, height, then the
     * CidFont and ShapedGlyphs, unlike the field order; only text, fontResource and font are
     * passed to le.k_2.g, and the rest are stored as given.
     */
    public TextRun(String str, String str2, FontEncodingMap fontEncodingMap, int i, float f, String str3, String str4, float f2, float f3, float f4, float f5, CidFont cidFont, ShapedGlyphs shapedGlyphs) {
        le.k_2.g(str, "text");
        le.k_2.g(str2, "fontResource");
        le.k_2.g(fontEncodingMap, "font");
        this.text = str;
        this.fontResource = str2;
        this.font = fontEncodingMap;
        this.fontSize = i;
        this.lineHeight = f;
        this.colorHex = str3;
        this.language = str4;
        this.width = f2;
        this.offset = f3;
        this.boxHeight = f4;
        this.height = f5;
        this.view = cidFont;
        this.style = shapedGlyphs;
    }

    public final ShapedGlyphs getStyle() {
        return this.style;
    }
}
