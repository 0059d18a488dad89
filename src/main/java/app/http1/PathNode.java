/*
 * Holds one immutable record of a drawn path: common attributes, an SVG geometry, optional fill
 * and stroke brushes, and stroke settings (thickness, dash pattern, dash offset, line cap and line
 * join). Equality and hashing both cover all nine fields in declaration order, so equal records
 * hash alike. The text form prints the fields in the same order.
 */
package app.http1;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import app.zip.ColumnNames;
import billing2.Helpers;

public final class PathNode extends Node2 {
    public final XpsCommon common;
    public final SvgGeometry geometry;
    public final ColumnNames fill;
    public final ColumnNames stroke;
    public final double strokeThickness;
    public final String dashArray;
    public final double dashOffset;
    public final String lineCap;
    public final String lineJoin;

    public PathNode(XpsCommon common, SvgGeometry svgGeometry, ColumnNames fill, ColumnNames stroke, double strokeThickness, String dashArray, double dashOffset, String lineCap, String lineJoin) {
        this.common = common;
        this.geometry = svgGeometry;
        this.fill = fill;
        this.stroke = stroke;
        this.strokeThickness = strokeThickness;
        this.dashArray = dashArray;
        this.dashOffset = dashOffset;
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
    }

    /**
     * @noinspection MethodDoesntCallSuperMethod
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PathNode)) {
            return false;
        } else {
            PathNode node = (PathNode) other;
            // Each field is checked in declaration order, and the first mismatch returns false.
            if (!le.k_2.c(common, node.common)) {
                return false;
            } else if (!le.k_2.c(geometry, node.geometry)) {
                return false;
            } else if (!le.k_2.c(fill, node.fill)) {
                return false;
            } else if (!le.k_2.c(stroke, node.stroke)) {
                return false;
            } else if (Double.compare(strokeThickness, node.strokeThickness) != 0) {
                return false;
            } else if (!le.k_2.c(dashArray, node.dashArray)) {
                return false;
            } else if (Double.compare(dashOffset, node.dashOffset) != 0) {
                return false;
            } else if (!le.k_2.c(lineCap, node.lineCap)) {
                return false;
            } else {
                return le.k_2.c(lineJoin, node.lineJoin);
            }
        }
    }

    /**
     * @noinspection MethodDoesntCallSuperMethod
     */
    public final int hashCode() {
        // The hash is built as a chain with multiplier 31. Common and geometry are hashed
        // directly, while each nullable field adds 0 when it is absent.
        int partial = common.hashCode();
        int hash = partial * 31 + geometry.hashCode();
        partial = hash * 31;
        ColumnNames brush = fill;
        int fieldHash;
        // A null fill brush contributes 0.
        if (brush != null) {
            fieldHash = brush.hashCode();
        } else {
            fieldHash = 0;
        }

        hash = partial + fieldHash;
        hash *= 31;
        brush = stroke;
        // A null stroke brush contributes 0, and the sum is then multiplied by 31 before the
        // thickness is mixed in.
        if (brush != null) {
            fieldHash = brush.hashCode();
        } else {
            fieldHash = 0;
        }

        hash = Helpers.hashDoubleMix(strokeThickness, (hash + fieldHash) * 31, 31);
        String value = dashArray;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        // A null dash array contributes 0. Multiplying by 31 prepares the value for the dash
        // offset step.
        hash = (hash + fieldHash) * 31;
        hash = Helpers.hashDoubleMix(dashOffset, hash, 31);
        value = lineCap;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        // A null line cap contributes 0 before the last multiply.
        hash = (hash + fieldHash) * 31;
        value = lineJoin;
        // fieldHash is reset to 0 first. Without this, a null lineJoin would add the lineCap hash
        // left over in the reused variable.
        fieldHash = 0;
        if (value != null) {
            fieldHash = value.hashCode();
        }

        return hash + fieldHash;
    }

    public final String toString() {
        // The output is labelled XpsPathNode and lists the fields up to the dash array directly.
        StringBuilder builder = (new StringBuilder("XpsPathNode(common=")).append(common).append(", geometry=").append(geometry).append(", fill=").append(fill).append(", stroke=").append(stroke).append(", strokeThickness=").append(strokeThickness).append(", dashArray=").append(dashArray);
        ConcurrentHelpers.appendDouble(builder, ", dashOffset=", dashOffset, ", lineCap=");
        // The line cap, the line join and the closing parenthesis are appended through a helper,
        // and the helper's result is the returned text.
        return HashUtil.appendStrings(builder, lineCap, ", lineJoin=", lineJoin, ")");
    }
}
