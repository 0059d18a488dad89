/*
 * Describes one DrawingML geometry path as a value with field-wise equality: its path data string,
 * the fill applied to it, and whether it is stroked.
 */
package ooxml;

import app.async.ConcurrentHelpers;

public final class DrawingMlGeometryPath {
    public final ColorTransform fill;
    public final boolean stroke;
    public final String data;

    public DrawingMlGeometryPath(String data, ColorTransform fill, boolean stroke) {
        // Only data is passed to le.k_2.g before storing; fill and stroke are stored as given.
        le.k_2.g(data, "data");
        this.data = data;
        this.fill = fill;
        this.stroke = stroke;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawingMlGeometryPath)) {
            return false;
        }
        DrawingMlGeometryPath drawingMlGeometryPath = (DrawingMlGeometryPath)obj;
        if (!le.k_2.c(this.data, drawingMlGeometryPath.data)) {
            return false;
        }
        // fill is compared by reference, so two paths are equal only when they hold the same
        // ColorTransform instance.
        if (this.fill != drawingMlGeometryPath.fill) {
            return false;
        }
        return this.stroke == drawingMlGeometryPath.stroke;
    }

    public final int hashCode() {
        // Mixes data, fill and then stroke with multiplier 31, the same three fields equals
        // compares.
        return Boolean.hashCode(this.stroke) + ((this.fill.hashCode() + (this.data.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DrawingMlGeometryPath(data=");
        sb.append(this.data);
        sb.append(", fill=");
        sb.append(this.fill);
        sb.append(", stroke=");
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.stroke);
    }
}
