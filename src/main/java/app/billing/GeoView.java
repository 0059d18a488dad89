/*
 * Represents a map viewport as a centre in source units and a scale in screen pixels per unit.
 * toScreen and toGeo convert between the two around the middle of a width-by-height screen, with
 * screen y growing downwards. zoomAt returns a new view and leaves this one unchanged.
 */
package app.billing;
import geo.GeoPoint;

import hashing.HashMixer;
import org.jetbrains.annotations.NotNull;
import text.Strings;

/** Map viewport: centre point and scale. {@link #toScreen}/{@link #toGeo}
 * are inverses. */
public final class GeoView {

    public final double x;
    public final double y;
    public final double scale;

    public GeoView(double x, double y, double scale) {
        this.x = x;
        this.y = y;
        this.scale = scale;
        // abs(v) <= MAX_VALUE is false for NaN and both infinities, so this rejects any non-finite
        // value. It also rejects any scale at or below zero, including -0.0.
        if (!(Math.abs(x) <= Double.MAX_VALUE &&
                Math.abs(y) <= Double.MAX_VALUE &&
                Math.abs(scale) <= Double.MAX_VALUE &&
                scale > 0.0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /** Moves the centre and multiplies the scale, clamped to [1e-10, 1e8]. */
    @NotNull
    public final GeoView zoomAt(double pivotX, double pivotY, double factor) {
        // The new centre is computed with the old scale. The result still passes through the
        // constructor check, so a non-finite pivot throws.
        return new GeoView(
                this.x - pivotX / this.scale,
                (pivotY / this.scale) + this.y,
                w7.u_2.y(this.scale * factor, 1.0E-10, 1.0E8)
        );
    }

    @NotNull
    public final GeoPoint toScreen(GeoPoint p, int width, int height) {
        ae.l_2.g(p, "p");
        // Example: centre (10, 20), scale 2, screen 100 by 80. Point (15, 25) maps to (50 + 5*2,
        // 40 - 5*2) = (60, 30), and toGeo(60, 30, 100, 80) gives back (15, 25).
        return new GeoPoint(
                (width / 2.0) + (p.x - this.x) * this.scale,
                (height / 2.0) - (p.y - this.y) * this.scale
        );
    }

    @NotNull
    public final GeoPoint toGeo(double sx, double sy, int width, int height) {
        return new GeoPoint(
                this.x + (sx - width / 2.0) / this.scale,
                this.y - (sy - height / 2.0) / this.scale
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeoView)) {
            return false;
        }
        GeoView other = (GeoView) o;
        // Double.compare treats 0.0 and -0.0 as different, so those two centres are not equal.
        if (Double.compare(x, other.x) != 0) {
            return false;
        }
        if (Double.compare(y, other.y) != 0) {
            return false;
        }
        return Double.compare(scale, other.scale) == 0;
    }

    @Override
    public final int hashCode() {
        int withX = Double.hashCode(x) * 31;
        int withY = HashMixer.mixDouble(y, withX, 31);
        return Double.hashCode(scale) + withY;
    }

    @Override
    public final String toString() {
        return Strings.finishWithDouble(Strings.startWithDouble(x, "GeoView(x=", ", y=").append(y), ", scale=", scale,
                ")");
    }
}
