/*
 * Groups an int index array with three optional Integer attributes, any of which may be null, into
 * a value object with public final fields.
 */
package app.model;

import java.util.Arrays;
import java.util.Objects;

public final class Face {
    public final int[] indices;
    public final Integer color;
    public final Integer material;
    public final Integer volumeColor;
    public Face(final int[] indices, final Integer color, final Integer material, final Integer volumeColor) {
        this.indices = indices;
        this.color = color;
        this.material = material;
        this.volumeColor = volumeColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Face))
            return false;
        final Face other = (Face) o;
        // indices are compared by reference, as in a data class with an array property
        return Objects.equals(indices, other.indices) && Objects.equals(color, other.color)
                && Objects.equals(material, other.material) && Objects.equals(volumeColor, other.volumeColor);
    }

    @Override
    public int hashCode() {
        // Equality needs the very same array object, while the hash uses the array's contents, so
        // equal faces still hash alike; two faces built from separate arrays with identical
        // contents compare unequal.
        int result = Arrays.hashCode(indices) * 31;
        result = (result + (color == null ? 0 : color.hashCode())) * 31;
        result = (result + (material == null ? 0 : material.hashCode())) * 31;
        return result + (volumeColor != null ? volumeColor.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Face(indices=" + Arrays.toString(indices) + ", color=" + color + ", material=" + material + ", volumeColor=" + volumeColor + ")";
    }
}
