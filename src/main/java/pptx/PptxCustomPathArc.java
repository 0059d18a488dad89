/*
 * One elliptical arc segment of a custom path: x and y radii, a signed sweep angle and the end
 * point, all in path units. toSvgArc turns it into an SVG arc command, rescaling the lengths from
 * the given path's coordinate space to that path's output size.
 */
package pptx;

import geom.Checks;

public final class PptxCustomPathArc {
    public final long radiusX;
    public final long radiusY;
    public final long sweepAngle;
    public final CoefficientBlock end;

    public PptxCustomPathArc(long radiusX, long radiusY, long sweepAngle, CoefficientBlock end) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.sweepAngle = sweepAngle;
        this.end = end;
    }

    /**
     * Builds "A rx ry 0 large sweep x y", and the x-axis rotation is always 0. Each axis is
     * rescaled only when its path and output sizes differ, so an unscaled value prints as an
     * integer and a scaled one as a double. Example: radiusX 500 with width 1000 and outputWidth
     * 2000 gives "1000.0", while an unscaled radiusY of 300 stays "300".
     */
    public final String toSvgArc(PendingCustomPath path) {
        Checks.checkNotNullParameter(path, "path");
        long targetHeight = path.outputHeight;
        long sourceHeight = path.height;
        long targetWidth = path.outputWidth;
        long sourceWidth = path.width;
        long sweepAngle = this.sweepAngle;
        // sweep angles are in 60000ths of a degree; 10800000 is 180 degrees
        int largeArc = Math.abs(sweepAngle) > 10800000L ? 1 : 0;
        // The sweep flag is 1 for zero or positive sweeps and 0 for negative ones. Combined with
        // the large-arc rule, -5400000 (minus 90 degrees) gives flags 0 and 0, 12000000 gives 1
        // and 1, and exactly 10800000 still gives large-arc 0.
        int sweep = sweepAngle >= 0L ? 1 : 0;
        // Scaled radii use double arithmetic, so nothing is truncated. A zero source size only
        // reaches the division when the output size differs, and then produces Infinity or NaN in
        // the string instead of throwing.
        String rxStr = sourceWidth == targetWidth ? String.valueOf(this.radiusX) : String.valueOf((double) this.radiusX * targetWidth / sourceWidth);
        String ryStr = sourceHeight == targetHeight ? String.valueOf(this.radiusY) : String.valueOf((double) targetHeight * this.radiusY / sourceHeight);
        CoefficientBlock endPoint = this.end;
        long endXValue = endPoint.x;
        String endX = sourceWidth == targetWidth ? String.valueOf(endXValue) : String.valueOf((double) endXValue * targetWidth / sourceWidth);
        long endYValue = endPoint.y;
        String endY = sourceHeight == targetHeight ? String.valueOf(endYValue) : String.valueOf((double) endYValue * targetHeight / sourceHeight);
        StringBuilder sb = new StringBuilder();
        sb.append("A ").append(rxStr).append(" ").append(ryStr).append(" 0 ");
        sb.append(largeArc).append(" ").append(sweep).append(" ");
        sb.append(endX).append(" ").append(endY);
        return sb.toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PptxCustomPathArc)) {
            return false;
        }
        PptxCustomPathArc that = (PptxCustomPathArc) other;
        if (this.radiusX != that.radiusX) {
            return false;
        }
        if (this.radiusY != that.radiusY) {
            return false;
        }
        if (this.sweepAngle != that.sweepAngle) {
            return false;
        }
        return Checks.areEqual(this.end, that.end);
    }

    public int hashCode() {
        int result = Long.hashCode(this.radiusX);
        return (((((result * 31) + Long.hashCode(this.radiusY)) * 31) + Long.hashCode(this.sweepAngle)) * 31) + this.end.hashCode();
    }

    public String toString() {
        long rx = this.radiusX;
        long ry = this.radiusY;
        long sweep = this.sweepAngle;
        CoefficientBlock endPoint = this.end;
        return "PptxCustomPathArc(radiusX=" + rx + ", radiusY=" + ry + ", sweepAngle=" + sweep + ", end=" + endPoint + ")";
    }
}
