/*
 * Immutable 2D affine transform stored as a 2x2 matrix plus a translation. It supports point
 * mapping, composition and value equality, and IDENTITY is a shared instance that maps every point
 * to itself.
 */
package graphics3;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class Transform {
    public static final Transform IDENTITY = new Transform(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f);
    public final float m11;
    public final float m12;
    public final float m21;
    public final float m22;
    public final float dx;
    public final float dy;

    public Transform(float m11, float m12, float m21, float m22, float dx, float dy) {
        this.m11 = m11;
        this.m12 = m12;
        this.m21 = m21;
        this.m22 = m22;
        this.dx = dx;
        this.dy = dy;
    }

    public final float[] transformPoint(float x, float y) {
        // x' = m11*x + m21*y + dx and y' = m12*x + m22*y + dy, so (m11, m12) is the image of the x
        // axis and (m21, m22) is the image of the y axis.
        return new float[]{(this.m11 * x) + (this.m21 * y) + this.dx, (this.m12 * x) + (this.m22 * y) + this.dy};
    }

    /**
     * Returns a new transform that applies other first and then this, and leaves both unchanged.
     * Example: this translates by dx 10 and other scales x by 2, so (1, 0) maps to (2, 0) and then
     * to (12, 0). The result has m11 2 and dx 10, which gives the same 12. Swapping receiver and
     * argument changes the result whenever the two transforms do not commute.
     */
    public final Transform concatenate(Transform other) {
        le.k_2.g(other, "other");
        float otherM11 = other.m11;
        float m11 = this.m11;
        float otherM12 = other.m12;
        float m21 = this.m21;
        float m12 = this.m12;
        float m22 = this.m22;
        float otherM21 = other.m21;
        float otherM22 = other.m22;
        float otherDx = other.dx;
        float otherDy = other.dy;
        return new Transform(otherM12 * m21 + otherM11 * m11, (otherM12 * m22) + (otherM11 * m12), (otherM22 * m21) + (otherM21 * m11), (otherM22 * m22) + (otherM21 * m12), (m21 * otherDy) + (m11 * otherDx) + this.dx, (otherDy * m22) + (otherDx * m12) + this.dy);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Transform)) {
            return false;
        }
        Transform transform = (Transform) obj;
        // Float.compare keeps equals consistent with Float.hashCode: NaN matches NaN, and 0.0 does
        // not match -0.0.
        if (Float.compare(this.m11, transform.m11) != 0 || Float.compare(this.m12, transform.m12) != 0 || Float.compare(this.m21, transform.m21) != 0 || Float.compare(this.m22, transform.m22) != 0 || Float.compare(this.dx, transform.dx) != 0 || Float.compare(this.dy, transform.dy) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.dy) + HashCombiner.combineFloat(this.dx, HashCombiner.combineFloat(this.m22, HashCombiner.combineFloat(this.m21, HashCombiner.combineFloat(this.m12, Float.hashCode(this.m11) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = HashUtil.startFloatsBuilder("Xform(m11=", this.m11, ", m12=", this.m12, ", m21=");
        HashUtil.appendFloats(builder, this.m21, ", m22=", this.m22, ", dx=");
        builder.append(this.dx);
        builder.append(", dy=");
        builder.append(this.dy);
        builder.append(")");
        return builder.toString();
    }
}
