/*
 * Mutable material record with a nullable Integer color, a texture index, the doubles su, sv, ou
 * and ov, and wrap. Because no constructor is declared, a new instance starts with a null color
 * and zeros. equals, hashCode and toString cover all seven fields, and toString labels the type
 * Material.
 */
package app.model;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import builders.BuilderAppends;
import text.StringConcat;

public final class Material2 {
    public Integer color;
    public int texture;
    public double su;
    public double sv;
    public double ou;
    public double ov;
    public int wrap;

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof Material2)) return false;
        Material2 material = (Material2)other;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        return ae.l_2.c(this.color, material.color) &&
                this.texture == material.texture &&
                Double.compare(this.su, material.su) == 0 &&
                Double.compare(this.sv, material.sv) == 0 &&
                Double.compare(this.ou, material.ou) == 0 &&
                Double.compare(this.ov, material.ov) == 0 &&
                this.wrap == material.wrap;
    }

    /**
     * The fields stay mutable, so changing one after the object is put in a hash set or used as a
     * map key leaves it under a stale hash.
     */
    @Override
    public final int hashCode() {
        int h = (this.color == null ? 0 : this.color.hashCode()) * 31;
        h = LayoutMath.hashScaled(this.su, StringUtils.combineInt(this.texture, h, 31), 31);
        h = LayoutMath.hashScaled(this.sv, h, 31);
        h = LayoutMath.hashScaled(this.ou, h, 31);
        h = LayoutMath.hashScaled(this.ov, h, 31);
        return h + Integer.hashCode(this.wrap);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Material(color=");
        builder.append(this.color);
        builder.append(", texture=");
        builder.append(this.texture);
        builder.append(", su=");
        builder.append(this.su);
        BuilderAppends.appendDouble(builder, ", sv=", this.sv, ", ou=");
        builder.append(this.ou);
        BuilderAppends.appendDouble(builder, ", ov=", this.ov, ", wrap=");
        return StringConcat.appendIntAndClose(builder, this.wrap, ")");
    }
}
