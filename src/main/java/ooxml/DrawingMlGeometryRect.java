/*
 * Holds a DrawingML rectangle as four double edges (left, top, right, bottom), with value equality
 * and a readable string form.
 */
package ooxml;

import app.format.BoxFormatter;
import billing2.Helpers;
import docx.model.ShapeHelpers;
import app.async.ConcurrentHelpers;

public final class DrawingMlGeometryRect {
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public DrawingMlGeometryRect(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawingMlGeometryRect)) {
            return false;
        }
        DrawingMlGeometryRect drawingMlGeometryRect = (DrawingMlGeometryRect)obj;
        // Uses Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0.
        // Double.hashCode makes the same distinctions, so the hash matches this equality.
        if (Double.compare(this.left, drawingMlGeometryRect.left) != 0) {
            return false;
        }
        if (Double.compare(this.top, drawingMlGeometryRect.top) != 0) {
            return false;
        }
        if (Double.compare(this.right, drawingMlGeometryRect.right) != 0) {
            return false;
        }
        return Double.compare(this.bottom, drawingMlGeometryRect.bottom) == 0;
    }

    public final int hashCode() {
        // Folds left, top and right with multiplier 31 and adds bottom last, covering the same
        // four edges equals compares.
        return Double.hashCode(this.bottom) + Helpers.hashDoubleMix(this.right, Helpers.hashDoubleMix(this.top, Double.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        // Yields text such as DrawingMlGeometryRect(left=0.0, top=0.0, right=1.0, bottom=1.0).
        StringBuilder stringBuilderNewBuilderWithDouble = ShapeHelpers.newBuilderWithDouble(this.left, "DrawingMlGeometryRect(left=", ", top=");
        stringBuilderNewBuilderWithDouble.append(this.top);
        ConcurrentHelpers.appendDouble(stringBuilderNewBuilderWithDouble, ", right=", this.right, ", bottom=");
        return BoxFormatter.appendDoubleEnd(stringBuilderNewBuilderWithDouble, this.bottom, ")");
    }
}
