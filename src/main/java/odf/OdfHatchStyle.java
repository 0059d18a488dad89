/*
 * Holds a hatch fill's color, line distance, rotation and style as an immutable value, with
 * value-based equals, hashCode and toString. Color, distance and style are kept as strings, and
 * rotationDegrees is a nullable Double.
 */
package odf;

public final class OdfHatchStyle {
    public final String color;
    public final String distance;
    public final Double rotationDegrees;
    public final String style;

    public OdfHatchStyle(String color, String distance, Double rotationDegrees, String style) {
        this.color = color;
        this.distance = distance;
        this.rotationDegrees = rotationDegrees;
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OdfHatchStyle)) return false;
        OdfHatchStyle that = (OdfHatchStyle) other;
        if (!le.k_2.c(this.color, that.color)) return false;
        if (!le.k_2.c(this.distance, that.distance)) return false;
        if (!le.k_2.c(this.rotationDegrees, that.rotationDegrees)) return false;
        if (!le.k_2.c(this.style, that.style)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four fields with multiplier 31, and a null field adds 0. Example: with only
        // style set (hash s) the result is s; with only color set (hash c) it is c·31³.
        int result = (color == null ? 0 : color.hashCode()) * 31;
        result += (distance == null ? 0 : distance.hashCode());
        result *= 31;
        result += (rotationDegrees == null ? 0 : rotationDegrees.hashCode());
        result *= 31;
        result += (style == null ? 0 : style.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OdfHatchStyle(color=");
        sb.append(color);
        sb.append(", distance=");
        sb.append(distance);
        sb.append(", rotationDegrees=");
        sb.append(rotationDegrees);
        sb.append(", style=");
        sb.append(style);
        sb.append(")");
        return sb.toString();
    }
}
