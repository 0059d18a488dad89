/*
 * Wraps a map from key strings to color strings; getColor returns the stored value cast to String,
 * or null when the map has no such key.
 */
package app.docx;

import java.util.Map;

public final class ColorScheme {
    public static final ColorScheme DEFAULT_COLORS = new ColorScheme(ld.w_2.h);
    public final Map colors;

    public ColorScheme(Map colors) {
        ae.l_2.g(colors, "colors");
        this.colors = colors;
    }

    public final String getColor(String key) {
        ae.l_2.g(key, "key");
        return (String) this.colors.get(key);
    }
}
