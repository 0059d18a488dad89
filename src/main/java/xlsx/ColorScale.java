/*
 * A FormatRule variant that carries a raw list of colors and is compared, hashed and printed by
 * that list alone.
 */
package xlsx;

import java.util.List;
import java.util.Objects;

public final class ColorScale extends FormatRule {
    public final List colors;

    public ColorScale(List colors) {
        this.colors = colors;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorScale)) {
            return false;
        }
        ColorScale other = (ColorScale) o;
        if (!Objects.equals(colors, other.colors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // colors must be non-null to hash. equals accepts null through Objects.equals, but this
        // direct call does not.
        return colors.hashCode();
    }

    @Override
    public final String toString() {
        return "ColorScale(colors=" + colors + ")";
    }
}
