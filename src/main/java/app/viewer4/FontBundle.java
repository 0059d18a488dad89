/*
 * Groups a font family reference with its loaded Typeface, the metadata it came from and a set of
 * glyph ranges; the constructor stores each reference as given without checks.
 */
package app.viewer4;

import android.graphics.Typeface;

import app.document3.FontMetadata;
import app.fonts.FontFamilyRef;

import java.util.Set;

public final class FontBundle {
    public final FontFamilyRef family;
    public final FontMetadata fontSource;
    public final Typeface typeface;
    public final Set glyphRanges;

    public FontBundle(FontFamilyRef fontFamily, Typeface typeface, FontMetadata fontMetadata, Set set) {
        this.family = fontFamily;
        this.typeface = typeface;
        this.fontSource = fontMetadata;
        this.glyphRanges = set;
    }
}
