/*
 * Value type for a surface material: an optional colour, a texture index, U and V scale and
 * offset, and a wrap mode, compared, hashed and printed field by field.
 */
package model;

import format.BuilderFormat;
import geom.Intrinsics;
import hashing.IntHashing;
import numbers.DoubleHashing;
import strings.StringBuilders;

public final class Material2 {
    /**
     * Null stands for no colour; equals treats two nulls as equal and hashCode maps null to 0.
     */
    public Integer color;
    public int texture;
    public double uScale;
    public double vScale;
    public double uOffset;
    public double vOffset;
    public int wrapMode;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Material2)) {
            return false;
        } else {
            Material2 material = (Material2) other;
            if (!Intrinsics.areEqual(this.color, material.color)) {
                return false;
            } else if (this.texture != material.texture) {
                // The scale and offset fields are compared with Double.compare rather than ==, so
                // NaN matches NaN while 0.0 and -0.0 differ.
                return false;
            } else if (Double.compare(this.uScale, material.uScale) != 0) {
                return false;
            } else if (Double.compare(this.vScale, material.vScale) != 0) {
                return false;
            } else if (Double.compare(this.uOffset, material.uOffset) != 0) {
                return false;
            } else if (Double.compare(this.vOffset, material.vOffset) != 0) {
                return false;
            } else {
                return this.wrapMode == material.wrapMode;
            }
        }
    }

    @Override
    public final int hashCode() {
        Integer color = this.color;
        // The hash starts from the colour's hash times 31, and each later field is folded in with
        // the same multiplier, in the same order in which equals compares the fields.
        int hash = (color == null ? 0 : color.hashCode()) * 31;
        int withTexture = IntHashing.combine(this.texture, hash, 31);
        int withUScale = DoubleHashing.combine(this.uScale, withTexture, 31);
        int withVScale = DoubleHashing.combine(this.vScale, withUScale, 31);
        int withUOffset = DoubleHashing.combine(this.uOffset, withVScale, 31);
        int withVOffset = DoubleHashing.combine(this.vOffset, withUOffset, 31);
        // The wrap mode is added last without a further multiplication.
        return Integer.hashCode(this.wrapMode) + withVOffset;
    }

    @Override
    public final String toString() {
        // Labels are abbreviated: su and sv for the scales, ou and ov for the offsets.
        StringBuilder builder = new StringBuilder("Material(color=");
        builder.append(this.color);
        builder.append(", texture=");
        builder.append(this.texture);
        builder.append(", su=");
        builder.append(this.uScale);
        StringBuilders.appendDoubleBetween(builder, ", sv=", this.vScale, ", ou=");
        builder.append(this.uOffset);
        StringBuilders.appendDoubleBetween(builder, ", ov=", this.vOffset, ", wrap=");
        // Appends the wrap mode and the closing parenthesis and returns the finished string.
        return BuilderFormat.appendIntAndFinish(this.wrapMode, ")", builder);
    }
}
