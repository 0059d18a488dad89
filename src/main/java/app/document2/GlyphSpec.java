/*
 * Immutable bundle of one character's glyph data: its font resource name and encoding map, an
 * optional code, name and alias, and four float metrics.
 */
package app.document2;

import geom.Intrinsics;

public final class GlyphSpec {
    public final char character;
    public final Integer code;
    public final float descent;
    public final FontEncodingMap font;
    public final float leading;
    public final String name;
    public final float width;
    public final String fontResource;
    public final String alias;
    public final float ascent;

    /**
     * The unnamed floats map in order: f to width, f2 to ascent, f3 to descent and f4 to leading;
     * only fontResource and font are null-checked, so num, name and alias may be null.
     */
    public GlyphSpec(char c, String fontResource, FontEncodingMap font, Integer num, float f, String name, String alias, float f2, float f3, float f4) {
        Intrinsics.checkNotNullParameter(fontResource, "fontResource");
        Intrinsics.checkNotNullParameter(font, "font");
        this.character = c;
        this.fontResource = fontResource;
        this.font = font;
        this.code = num;
        this.width = f;
        this.name = name;
        this.alias = alias;
        this.ascent = f2;
        this.descent = f3;
        this.leading = f4;
    }

}
