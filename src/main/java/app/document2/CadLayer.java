/*
 * Immutable layer description made of a name, a packed rgb integer and a visibility flag, compared
 * and hashed on all three fields.
 */
package app.document2;

import app.async.ConcurrentHelpers;

public final class CadLayer {
    public final String name;
    public final int rgb;
    public final boolean visible;

    public CadLayer(String name) {
        // The single-argument form makes a visible layer with rgb 16777215 (0xFFFFFF).
        this(name, true, 16777215);
    }

    public CadLayer(String name, boolean visible, int rgb) {
        this.name = name;
        this.rgb = rgb;
        this.visible = visible;
    }

    public final int getRgb() {
        return this.rgb;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CadLayer)) return false;
        CadLayer that = (CadLayer) object;
        if (!le.k_2.c(this.name, that.name)) return false;
        if (this.rgb != that.rgb) return false;
        if (this.visible != that.visible) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced here without a null check, so hashing needs a non-null name; rgb
        // and visible are then folded in with multiplier 31.
        int result = this.name.hashCode();
        result = result * 31 + Integer.hashCode(this.rgb);
        result = result * 31 + Boolean.hashCode(this.visible);
        return result;
    }

    @Override
    public final String toString() {
        return ConcurrentHelpers.appendBooleanAndString(")", ConcurrentHelpers.buildString(this.rgb, "CadLayer(name=", this.name, ", rgb=", ", visible="), this.visible);
    }
}
