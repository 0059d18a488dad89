/*
 * Wraps a map from keys to color strings; colorFor returns the mapped string, or null for an
 * absent key, and EMPTY is one shared palette backed by an empty map.
 */
package document.render;

import constants.EmptyMap;
import geom.Intrinsics;

import java.util.Map;

public final class ColorPalette2 {
    public static final ColorPalette2 EMPTY;
    public final Map colors;

    public ColorPalette2(Map colors) {
        super();
        Intrinsics.checkNotNullParameter(colors, "colors");
        this.colors = colors;
    }

    public final String colorFor(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (String)this.colors.get(key);
    }

    static {
        ColorPalette2 palette = new ColorPalette2((Map)EmptyMap.INSTANCE);
        EMPTY = palette;
    }
}
