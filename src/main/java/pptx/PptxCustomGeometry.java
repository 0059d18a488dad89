/*
 * Immutable result of a custom geometry: view box size and origin, the list of paths, and optional
 * per-path fill and stroke lists. Two helpers follow the default-argument pattern, where a bitmask
 * picks which arguments are replaced. In the masked constructor they are replaced by defaults, and
 * in copy$default by the source object's values. Equality compares the doubles with
 * Double.compare, which matches Double.hashCode.
 */
package pptx;

import java.util.ArrayList;
import java.util.List;

import geom.Checks;

public final class PptxCustomGeometry {
    public final long viewBoxWidth;
    public final long viewBoxHeight;
    public final List paths;
    public final double viewBoxX;
    public final double viewBoxY;
    public final List pathFills;
    public final List pathStrokes;

    /**
     * Mask bits: 8 sets viewBoxX to 0, 16 sets viewBoxY to 0, 32 makes pathFills null and 64 makes
     * pathStrokes null; other bits have no effect here. Example: mask 40 (8 plus 32) keeps
     * viewBoxY and pathStrokes as passed but yields viewBoxX 0.0 and no fills.
     */
    public PptxCustomGeometry(long viewBoxWidth, long viewBoxHeight, List paths, double viewBoxX, double viewBoxY, ArrayList pathFills, ArrayList pathStrokes, int mask) {
        this(viewBoxWidth, viewBoxHeight, paths, (mask & 8) != 0 ? 0.0d : viewBoxX, (mask & 16) != 0 ? 0.0d : viewBoxY, (mask & 32) != 0 ? null : pathFills, (mask & 64) != 0 ? null : pathStrokes);
    }

    public PptxCustomGeometry(long viewBoxWidth, long viewBoxHeight, List paths, double viewBoxX, double viewBoxY, List pathFills, List pathStrokes) {
        this.viewBoxWidth = viewBoxWidth;
        this.viewBoxHeight = viewBoxHeight;
        this.paths = paths;
        this.viewBoxX = viewBoxX;
        this.viewBoxY = viewBoxY;
        this.pathFills = pathFills;
        this.pathStrokes = pathStrokes;
    }

    /**
     * Only paths, viewBoxX and viewBoxY can be replaced. Bit 4 keeps the source paths, 8 the
     * source viewBoxX and 16 the source viewBoxY, while the size, fills and strokes always come
     * from source. Example: mask 20 with viewBoxX 2.5 gives the source paths and viewBoxY but
     * viewBoxX 2.5. The paths null check runs after that choice, so a null paths argument is
     * accepted when bit 4 is set.
     */
    public static PptxCustomGeometry copy$default(PptxCustomGeometry source, List paths, double viewBoxX, double viewBoxY, int mask) {
        long width = source.viewBoxWidth;
        long height = source.viewBoxHeight;
        List newPaths = (mask & 4) != 0 ? source.paths : paths;
        double newViewBoxX = (mask & 8) != 0 ? source.viewBoxX : viewBoxX;
        double newViewBoxY = (mask & 16) != 0 ? source.viewBoxY : viewBoxY;
        List fills = source.pathFills;
        List strokes = source.pathStrokes;
        source.getClass();
        Checks.checkNotNullParameter(newPaths, "paths");
        return new PptxCustomGeometry(width, height, newPaths, newViewBoxX, newViewBoxY, fills, strokes);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PptxCustomGeometry)) {
            return false;
        }
        PptxCustomGeometry that = (PptxCustomGeometry) other;
        if (this.viewBoxWidth != that.viewBoxWidth) {
            return false;
        }
        if (this.viewBoxHeight != that.viewBoxHeight) {
            return false;
        }
        if (!Checks.areEqual(this.paths, that.paths)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode below.
        if (Double.compare(this.viewBoxX, that.viewBoxX) != 0) {
            return false;
        }
        if (Double.compare(this.viewBoxY, that.viewBoxY) != 0) {
            return false;
        }
        if (!Checks.areEqual(this.pathFills, that.pathFills)) {
            return false;
        }
        return Checks.areEqual(this.pathStrokes, that.pathStrokes);
    }

    public int hashCode() {
        int result = Long.hashCode(this.viewBoxWidth);
        return (((((((((((result * 31) + Long.hashCode(this.viewBoxHeight)) * 31) + this.paths.hashCode()) * 31) + Double.hashCode(this.viewBoxX)) * 31) + Double.hashCode(this.viewBoxY)) * 31) + (this.pathFills == null ? 0 : this.pathFills.hashCode())) * 31) + (this.pathStrokes != null ? this.pathStrokes.hashCode() : 0);
    }

    public String toString() {
        long width = this.viewBoxWidth;
        long height = this.viewBoxHeight;
        List pathList = this.paths;
        double x = this.viewBoxX;
        double y = this.viewBoxY;
        List fills = this.pathFills;
        List strokes = this.pathStrokes;
        StringBuilder sb = new StringBuilder();
        sb.append("PptxCustomGeometry(viewBoxWidth=").append(width).append(", viewBoxHeight=").append(height).append(", paths=").append(pathList).append(", viewBoxX=").append(x).append(", viewBoxY=").append(y).append(", pathFills=").append(fills).append(", pathStrokes=").append(strokes).append(")");
        return sb.toString();
    }
}
