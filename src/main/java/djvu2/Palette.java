/*
 * Holds a palette as a list of colors plus an optional list of indices, compared and hashed as a
 * value.
 */
package djvu2;

import java.util.ArrayList;
import java.util.List;

public final class Palette {
    public final ArrayList colors;
    public final List indices;

    public Palette(ArrayList colors, ArrayList indices) {
        this.colors = colors;
        this.indices = indices;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Palette)) {
            return false;
        }
        Palette otherPalette = (Palette) other;
        return this.colors.equals(otherPalette.colors) && le.k_2.c(this.indices, otherPalette.indices);
    }

    @Override
    public final int hashCode() {
        List list = this.indices;
        // indices may be null and then contributes 0. colors is dereferenced in both equals and
        // hashCode, so it must not be null.
        return (this.colors.hashCode() * 31) + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "Palette(colors=" + this.colors + ", indices=" + this.indices + ")";
    }
}
