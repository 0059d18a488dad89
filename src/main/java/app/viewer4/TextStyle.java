/*
 * Holds one piece of text with its font family, size, bold and italic flags and RgbColor in final
 * fields. The constructor passes the three object arguments to l_2.g by name.
 */
package app.viewer4;

import app.util.l_2;
import app.document3.RgbColor;

public final class TextStyle {
    public final String text;
    public final String family;
    public final double fontSize;
    public final boolean bold;
    public final boolean italic;
    public final RgbColor color;

    public TextStyle(String text, String family, double fontSize, boolean bold, boolean italic, RgbColor color) {
        l_2.g(text, "text");
        l_2.g(family, "family");
        l_2.g(color, "color");
        this.text = text;
        this.family = family;
        // fontSize is stored as given; nothing here limits its range.
        this.fontSize = fontSize;
        this.bold = bold;
        this.italic = italic;
        this.color = color;
    }
}
