/*
 * Immutable GraphicObject wrapping an array of packed integer colors; hashCode and toString read
 * the array contents through java.util.Arrays.
 */
package graphics3;

import java.util.Arrays;
import le.k_2;

public final class Palette implements GraphicObject {

    public final int[] colors;

    public Palette(int[] colors) {
        this.colors = colors;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Palette)) return false;

        Palette otherPalette = (Palette) other;
        if (!k_2.c(colors, otherPalette.colors)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode returns 0 for a null array and reads every element, so its cost grows
        // with the palette length.
        return Arrays.hashCode(this.colors);
    }

    @Override
    public String toString() {
        String content = Arrays.toString(this.colors);
        return "Palette(colors="
                + content
                + ")";
    }
}
