/*
 * Holds one face with its point list, series index, shade, depth and wire flag, compared by value.
 */
package ooxml;

import java.util.ArrayList;

public final class Face {
    public final ArrayList points;
    public final int series;
    public final double shade;
    public final double depth;
    public final boolean wire;

    /**
     * The parameters come in a different order from the fields: shade and depth first, then
     * series, points and wire. The list is stored rather than copied, so later changes to it alter
     * equality and hash.
     */
    public Face(double shade, double depth, int series, ArrayList points, boolean wire) {
        this.points = points;
        this.series = series;
        this.shade = shade;
        this.depth = depth;
        this.wire = wire;
    }

    @Override
    public final String toString() {
        return "Face(points=" + this.points + ", series=" + this.series + ", shade=" + this.shade + ", depth=" + this.depth + ", wire=" + this.wire + ")";
    }

    @Override
    public final int hashCode() {
        int n = this.points.hashCode();
        n = n * 31 + Integer.hashCode(this.series);
        n = n * 31 + Double.hashCode(this.shade);
        n = n * 31 + Double.hashCode(this.depth);
        return n * 31 + Boolean.hashCode(this.wire);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Face)) {
            return false;
        }
        Face face = (Face) object;
        if (!this.points.equals(face.points)) {
            return false;
        }
        if (this.series != face.series) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // Double.hashCode.
        if (Double.compare(this.shade, face.shade) != 0) {
            return false;
        }
        if (Double.compare(this.depth, face.depth) != 0) {
            return false;
        }
        if (this.wire != face.wire) {
            return false;
        }
        return true;
    }
}
