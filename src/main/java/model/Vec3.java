/*
 * Immutable 3D vector of doubles; add, subtract, scale, cross and normalize each return a new
 * Vec3, and validate enforces the finite, bounded coordinates that model parsing requires.
 */
package model;

import app.navigation.ComposeUtilsKt;
import builder.BuilderHelpers;
import document.render.DocxXmlUtils;
import format.FormatHelpers;

import java.util.Iterator;
import java.util.List;

public final class Vec3 {
    public final double x;

    public final double y;

    public final double z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final Vec3 add(Vec3 vec) {
        return new Vec3(x + vec.x, y + vec.y, z + vec.z);
    }

    /**
     * Right-handed: (1,0,0) cross (0,1,0) gives (0,0,1).
     */
    public final Vec3 cross(Vec3 other) {
        return new Vec3(
            y * other.z - z * other.y,
            z * other.x - x * other.z,
            x * other.y - y * other.x
        );
    }

    public final double dot(Vec3 vec) {
        return x * vec.x + y * vec.y + z * vec.z;
    }

    public final double length() {
        return Math.sqrt(dot(this));
    }

    /**
     * Lengths of 1e-20 or less return (0,1,0) instead of dividing by near zero; (3,4,0) has length
     * 5 and becomes (0.6,0.8,0).
     */
    public final Vec3 normalize() {
        double len = length();
        return len > 1E-20 ? scale(1.0 / len) : new Vec3(0.0, 1.0, 0.0);
    }

    public final Vec3 scale(double amount) {
        return new Vec3(x * amount, y * amount, z * amount);
    }

    public final Vec3 subtract(Vec3 vec) {
        return new Vec3(x - vec.x, y - vec.y, z - vec.z);
    }

    // Rejects non-finite coordinates and magnitudes above 1e12.
    public final void validate() {
        List list = ComposeUtilsKt.listOfElements(new Double[] { x, y, z });
        boolean result = true;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                double d = ((Number) it.next()).doubleValue();
                // NaN fails every comparison and infinity exceeds Double.MAX_VALUE, so either one
                // rejects the vector.
                if (!(Math.abs(d) <= Double.MAX_VALUE) || !(Math.abs(d) <= 1_000_000_000_000.0)) {
                    result = false;
                    break;
                }
            }
        }
        if (!result) throw new ModelLimitException("Invalid model coordinate.", 0);
    }

    /**
     * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
     * Double.hashCode in hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Vec3)) return false;
        Vec3 other = (Vec3) obj;
        if (Double.compare(this.x, other.x) != 0) return false;
        if (Double.compare(this.y, other.y) != 0) return false;
        return Double.compare(this.z, other.z) == 0;
    }

    @Override
    public final int hashCode() {
        // x is scaled by 31 before y is mixed in, and z's hash is added last.
        int x = Double.hashCode(this.x) * 31;
        return Double.hashCode(this.z) + FormatHelpers.hashDoubleMix(this.y, x, 31);
    }

    @Override
    public final String toString() {
        return DocxXmlUtils.appendDoubleAndClose(BuilderHelpers.startWithDouble(this.x, "Vec3(x=", ", y=").append(this.y), ", z=", this.z, ")");
    }
}
