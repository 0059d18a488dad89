/*
 * Value record for a named layer with a packed colour integer and a visibility flag, compared,
 * hashed and printed over all three fields.
 */
package app.document3;

import app.layout.LayoutMath;
import app.ripple.StringUtils;

public final class CadLayer {
    public final String name;
    public final int rgb;
    public final boolean visible;

    /**
     * Defaults to a visible layer with colour 0xFFFFFF.
     */
    public CadLayer(String name) {
        this(name, true, 0xFFFFFF);
    }

    /**
     * Arguments come as name, visible, colour rather than in field order. The colour parameter is
     * stored unchanged in rgb.
     */
    public CadLayer(String name, boolean visible, int rgba) {
        this.name = name;
        this.rgb = rgba;
        this.visible = visible;
    }

    public final int getRgb() {
        return rgb;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CadLayer)) {
            return false;
        }
        CadLayer other = (CadLayer) o;
        if (!ae.l_2.c(name, other.name)) {
            return false;
        }
        if (rgb != other.rgb) {
            return false;
        }
        return visible == other.visible;
    }

    @Override
    public final int hashCode() {
        // name must be non-null. Its hash times 31 is mixed with rgb by StringUtils.hashInt, and
        // the visible flag's hash is added last.
        int h = name.hashCode() * 31;
        int r = StringUtils.hashInt(rgb, h, 31);
        return Boolean.hashCode(visible) + r;
    }

    @Override
    public final String toString() {
        return LayoutMath.closeWithBoolean(")",
                LayoutMath.openWithInt(rgb, "CadLayer(name=", name, ", rgb=", ", visible="),
                visible);
    }
}
