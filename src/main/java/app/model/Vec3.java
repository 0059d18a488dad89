/*
 * Immutable 3D vector of doubles whose arithmetic methods return new vectors; normalize falls back
 * to a fixed unit vector, and checkFinite rejects out-of-range coordinates. Equality uses
 * Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
 */
package app.model;

import app.collections.ResultUtils;
import app.layout.LayoutMath;
import app.strings.Strings;
import java.util.List;

public final class Vec3 {
    public final double x, y, z;
    public Vec3(final double x, final double y, final double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    public Vec3 add(Vec3 v) { return new Vec3(x + v.x, y + v.y, z + v.z); }
    public Vec3 subtract(Vec3 v) { return new Vec3(x - v.x, y - v.y, z - v.z); }
    public Vec3 scale(double s) { return new Vec3(x * s, y * s, z * s); }
    public double dot(Vec3 v) { return x * v.x + y * v.y + z * v.z; }
    public Vec3 cross(Vec3 v) { return new Vec3(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x); }
    public double length() { return Math.sqrt(dot(this)); }
    /**
     * A length of 1e-20 or less, zero included, gives (0, 1, 0) instead of a division by near
     * zero; for example (3, 0, 4) has length 5 and becomes (0.6, 0, 0.8).
     */
    public Vec3 normalize() { double len = length(); return len > 1e-20 ? scale(1 / len) : new Vec3(0, 1, 0); }
    public void checkFinite() {
        // Each component's magnitude must be at most 1e12; NaN fails both comparisons and infinity
        // exceeds the bound, so either one throws DecodeException.
        if (!((List<?>) ResultUtils.listOf(new Double[]{x, y, z})).stream().map(v -> ((Number) v).doubleValue()).allMatch(v -> Math.abs(v) <= Double.MAX_VALUE && Math.abs(v) <= 1e12))
            throw new DecodeException("Invalid model coordinate.", 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Vec3))
            return false;
        final Vec3 other = (Vec3) o;
        return Double.compare(x, other.x) == 0 && Double.compare(y, other.y) == 0 && Double.compare(z, other.z) == 0;
    }

    @Override
    public int hashCode() {
        final int result = Double.hashCode(x) * 31;
        final int combined = LayoutMath.combineHash(y, result, 31);
        return Double.hashCode(z) + combined;
    }

    @Override
    public String toString() {
        return Strings.finish(Strings.begin(x, "Vec3(x=", ", y=").append(y), ", z=", z, ")");
    }
}
