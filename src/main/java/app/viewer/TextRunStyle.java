/*
 * Immutable style record for one run of text: the text with its font family, size, bold and italic
 * flags, and Rgb color.
 */
package app.viewer;

import app.document2.Rgb;
import geom.Intrinsics;

public final class TextRunStyle {
    public final boolean bold;
    public final Rgb color;
    public final String family;
    public final boolean italic;
    public final double size;
    public final String text;

    /**
     * text, family and color must be non-null; d is the size, z sets bold and z2 sets italic.
     */
    public TextRunStyle(String text, String family, double d, boolean z, boolean z2, Rgb color) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(family, "family");
        Intrinsics.checkNotNullParameter(color, "color");
        this.text = text;
        this.family = family;
        this.size = d;
        this.bold = z;
        this.italic = z2;
        this.color = color;
    }
}
