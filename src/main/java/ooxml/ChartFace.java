/*
 * Immutable value for one drawn chart face: its point list, series index, shade, depth and a wire
 * flag. Equality, hashing and the text form all use the same five fields.
 */
package ooxml;

import hashing.IntHashing;
import java.util.ArrayList;
import app.layout.LayoutMath;
import app.viewer4.ViewerUtils;

public final class ChartFace {
    public final ArrayList points;
    public final int series;
    public final double shade;
    public final double depth;
    public final boolean wire;

    public ChartFace(double d, double d2, int i, ArrayList points, boolean wire) {
        this.points = points;
        this.series = i;
        this.shade = d;
        this.depth = d2;
        this.wire = wire;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChartFace) {
            ChartFace chartFace = (ChartFace) obj;
            // Both doubles go through Double.compare, so two NaN depths count as equal while 0.0
            // and -0.0 do not.
            if (this.points.equals(chartFace.points) && this.series == chartFace.series && Double.compare(this.shade, chartFace.shade) == 0 && Double.compare(this.depth, chartFace.depth) == 0 && this.wire == chartFace.wire) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Folds every field that equals compares, starting from the points hash and ending by
        // adding the wire flag's hash.
        return Boolean.hashCode(this.wire) + LayoutMath.hashScaled(this.depth, LayoutMath.hashScaled(this.shade, IntHashing.mix(this.series, this.points.hashCode() * 31, 31), 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Face(points=");
        sb.append(this.points);
        sb.append(", series=");
        sb.append(this.series);
        sb.append(", shade=");
        sb.append(this.shade);
        ViewerUtils.appendFormatted(sb, ", depth=", this.depth, ", wire=");
        return LayoutMath.appendBoolAndTrim(")", sb, this.wire);
    }
}
