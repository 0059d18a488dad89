/*
 * Immutable path value made of width and height strings, a fill, a stroke flag and a list of
 * commands. Equality and hashing cover all five fields.
 */
package ooxml;

import java.util.List;

import geom.Intrinsics;

public final class Path2 {

    public final String width;

    public final String height;

    public final ColorTransform fill;

    public final boolean stroke;

    public final List commands;

    /**
     * fill and commands are stored as given, without copying.
     */
    public Path2(String width, String height, ColorTransform fill, boolean stroke, List commands) {
        this.width = width;
        this.height = height;
        this.fill = fill;
        this.stroke = stroke;
        this.commands = commands;
        Intrinsics.checkNotNullParameter(width, "width");
        Intrinsics.checkNotNullParameter(height, "height");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Path2)) return false;
        Path2 other = (Path2) obj;
        if (!Intrinsics.areEqual(width, other.width)) return false;
        if (!Intrinsics.areEqual(height, other.height)) return false;
        // fill is compared with !=, so two paths are equal only when they share the same fill
        // instance, not merely an equal one.
        if (fill != other.fill) return false;
        if (stroke != other.stroke) return false;
        if (!Intrinsics.areEqual(commands, other.commands)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = width.hashCode();
        result = 31 * result + height.hashCode();
        // fill is hashed directly, so hashCode needs a non-null fill.
        result = 31 * result + fill.hashCode();
        result = 31 * result + Boolean.hashCode(stroke);
        return 31 * result + commands.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text starts with "Path(", not the class name.
        sb.append("Path(width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", fill=");
        sb.append(fill);
        sb.append(", stroke=");
        sb.append(stroke);
        sb.append(", commands=");
        sb.append(commands);
        sb.append(")");
        return sb.toString();
    }
}
