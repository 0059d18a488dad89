/*
 * Immutable ColumnNames subtype describing a gradient: a linear flag, a list of stops, a spread
 * string, an opacity and ten named coordinates. The constructor can force any subset of the
 * coordinates to 0.0 through a bit mask before storing them, so the stored coordinates are always
 * the masked values. equals and hashCode cover all fourteen fields in declaration order, and
 * toString prints them under the label XpsGradientBrush.
 */
package app.http1;

import app.async.ConcurrentHelpers;
import app.zip.ColumnNames;
import billing2.Helpers;
import formatting.BoxFormatter;
import java.util.ArrayList;
import text2.HashUtils;

public final class GradientBrush extends ColumnNames {
    public final boolean linear;
    /**
     * Stored as given; equals calls stops.equals directly, so this list must be non-null for
     * comparisons to work.
     */
    public final ArrayList stops;
    public final String spread;
    public final double opacity;
    public final double x1;
    public final double y1;
    public final double x2;
    public final double y2;
    public final double cx;
    public final double cy;
    public final double fx;
    public final double fy;
    public final double rx;
    public final double ry;

    // Each set bit of mask replaces the matching coordinate with 0.0.
    public GradientBrush(boolean linear, ArrayList stops, String spread, double opacity, double x1, double y1, double x2, double y2, double cx, double cy, double fx, double fy, double rx, double ry, int mask) {
        // Only the bits 16 through 8192 are consulted, one per coordinate from x1 to ry; the bits
        // 1, 2, 4 and 8 have no effect here. Example: mask 48 = 16 + 32 sets x1 and y1 to 0.0 and
        // leaves the other eight coordinates as passed.
        var defaultCoordinate = 0.0;
        if ((mask & 16) != 0) {
            x1 = defaultCoordinate;
        }

        if ((mask & 32) != 0) {
            y1 = defaultCoordinate;
        }

        if ((mask & 64) != 0) {
            x2 = defaultCoordinate;
        }

        if ((mask & 128) != 0) {
            y2 = defaultCoordinate;
        }

        if ((mask & 256) != 0) {
            cx = defaultCoordinate;
        }

        if ((mask & 512) != 0) {
            cy = defaultCoordinate;
        }

        if ((mask & 1024) != 0) {
            fx = defaultCoordinate;
        }

        if ((mask & 2048) != 0) {
            fy = defaultCoordinate;
        }

        if ((mask & 4096) != 0) {
            rx = defaultCoordinate;
        }

        if ((mask & 8192) != 0) {
            ry = defaultCoordinate;
        }

        // Fields are assigned only after all masking, and linear, stops, spread and opacity are
        // never touched by the mask.
        this.linear = linear;
        this.stops = stops;
        this.spread = spread;
        this.opacity = opacity;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.cx = cx;
        this.cy = cy;
        this.fx = fx;
        this.fy = fy;
        this.rx = rx;
        this.ry = ry;
    }

    /**
     * @noinspection MethodDoesntCallSuperMethod
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GradientBrush) {
                GradientBrush brush = (GradientBrush) other;
                // stops and spread are compared with their own equals, so a null in either field
                // throws here; the && chain stops at the first mismatch, and the doubles use
                // Double.compare so NaN equals NaN and 0.0 differs from -0.0.
                if (linear == brush.linear && stops.equals(brush.stops) && spread.equals(brush.spread) && Double.compare(opacity, brush.opacity) == 0 && Double.compare(x1, brush.x1) == 0 && Double.compare(y1, brush.y1) == 0 && Double.compare(x2, brush.x2) == 0 && Double.compare(y2, brush.y2) == 0 && Double.compare(cx, brush.cx) == 0 && Double.compare(cy, brush.cy) == 0 && Double.compare(fx, brush.fx) == 0 && Double.compare(fy, brush.fy) == 0 && Double.compare(rx, brush.rx) == 0 && Double.compare(ry, brush.ry) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * @noinspection MethodDoesntCallSuperMethod
     */
    public final int hashCode() {
        // Starts from the linear flag times 31 and folds each later field in with multiplier 31 in
        // the order equals checks them, so equal brushes hash alike.
        int linearHash = Boolean.hashCode(linear);
        int hash = ConcurrentHelpers.listHashMix(stops, linearHash * 31, 31);
        hash = HashUtils.combineWithString(hash, 31, spread);
        hash = Helpers.hashDoubleMix(opacity, hash, 31);
        hash = Helpers.hashDoubleMix(x1, hash, 31);
        hash = Helpers.hashDoubleMix(y1, hash, 31);
        hash = Helpers.hashDoubleMix(x2, hash, 31);
        hash = Helpers.hashDoubleMix(y2, hash, 31);
        hash = Helpers.hashDoubleMix(cx, hash, 31);
        hash = Helpers.hashDoubleMix(cy, hash, 31);
        hash = Helpers.hashDoubleMix(fx, hash, 31);
        hash = Helpers.hashDoubleMix(fy, hash, 31);
        hash = Helpers.hashDoubleMix(rx, hash, 31);
        // ry is the last field, so its hash is added without a further multiply.
        return hash + Double.hashCode(ry);
    }

    public final String toString() {
        // Coordinates are written in pairs: appendDouble receives the first of each pair with the
        // labels around it and the second is appended right after; ry and the closing ")" go to
        // BoxFormatter.appendDoubleEnd.
        StringBuilder builder = (new StringBuilder("XpsGradientBrush(linear=")).append(linear).append(", stops=").append(stops).append(", spread=").append(spread).append(", opacity=").append(opacity);
        ConcurrentHelpers.appendDouble(builder, ", x1=", x1, ", y1=");
        builder.append(y1);
        ConcurrentHelpers.appendDouble(builder, ", x2=", x2, ", y2=");
        builder.append(y2);
        ConcurrentHelpers.appendDouble(builder, ", cx=", cx, ", cy=");
        builder.append(cy);
        ConcurrentHelpers.appendDouble(builder, ", fx=", fx, ", fy=");
        builder.append(fy);
        ConcurrentHelpers.appendDouble(builder, ", rx=", rx, ", ry=");
        return BoxFormatter.appendDoubleEnd(builder, ry, ")");
    }
}
