/*
 * Holds an icon's width, height and pixel array as a value object. hashCode and toString read the
 * array's contents element by element.
 */
package geo;

import java.util.Arrays;
import java.util.Objects;

/**
 * An icon's size and pixels.
 */
public final class GeoIcon {
    public final int width;
    public final int height;
    /**
     * The constructor stores the caller's array itself, so later writes to that array change this
     * icon and its hash code.
     */
    public final int[] pixels;

    public GeoIcon(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeoIcon)) {
            return false;
        }
        GeoIcon other = (GeoIcon) o;
        if (width != other.width) {
            return false;
        }
        if (height != other.height) {
            return false;
        }
        if (!Objects.equals(pixels, other.pixels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(width) * 31;
        result = (result + Integer.hashCode(height)) * 31;
        return Arrays.hashCode(pixels) + result;
    }

    @Override
    public final String toString() {
        String s = Arrays.toString(pixels);
        return "GeoIcon(width=" + width + ", height=" + height + ", pixels=" + s + ")";
    }
}
