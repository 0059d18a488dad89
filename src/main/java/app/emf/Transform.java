/*
 * Immutable 2D affine transform in row-vector form: a point maps to x' = m11*x + m21*y + dx and y'
 * = m12*x + m22*y + dy. concat composes two transforms into one new instance, and IDENTITY leaves
 * points unchanged.
 */
package app.emf;

import app.util.Intrinsics;
import hashing.HashMix;
import app.ripple.StringUtils;

public final class Transform {
  public final float m11;
  public final float m12;
  public final float m21;
  public final float m22;
  public final float dx;
  public final float dy;
  public static final Transform IDENTITY = new Transform(1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F);

  public Transform(float m11, float m12, float m21, float m22, float dx, float dy) {
    this.m11 = m11;
    this.m12 = m12;
    this.m21 = m21;
    this.m22 = m22;
    this.dx = dx;
    this.dy = dy;
  }

  public final float[] transformPoint(float x, float y) {
    return new float[]{this.m11 * x + this.m21 * y + this.dx, this.m12 * x + this.m22 * y + this.dy};
  }

  /**
   * The result applies other first and this second, so concat(other).transformPoint(p) equals
   * this.transformPoint(other.transformPoint(p)). With this a translation by dx 10 and other a
   * scale by 2, point (1, 0) goes to (2, 0) and then (12, 0). That matches resultM11 2 and
   * resultDx 10.
   */
  public final Transform concat(Transform other) {
    Intrinsics.checkNotNullParameter(other, "other");
    float m11 = this.m11;
    float m12 = this.m12;
    float m21 = this.m21;
    float m22 = this.m22;
    float resultM11 = other.m11 * m11 + other.m12 * m21;
    float resultM12 = other.m11 * m12 + other.m12 * m22;
    float resultM21 = other.m21 * m11 + other.m22 * m21;
    float resultM22 = other.m21 * m12 + other.m22 * m22;
    // other's translation passes through this matrix before this translation is added.
    float resultDx = m21 * other.dy + m11 * other.dx + this.dx;
    float resultDy = m22 * other.dy + m12 * other.dx + this.dy;
    return new Transform(resultM11, resultM12, resultM21, resultM22, resultDx, resultDy);
  }

  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof Transform)) {
      return false;
    } else {
      Transform it = (Transform) o;
      // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which keeps equals
      // consistent with Float.hashCode.
      if (Float.compare(this.m11, it.m11) != 0) {
         return false;
      } else if (Float.compare(this.m12, it.m12) != 0) {
         return false;
      } else if (Float.compare(this.m21, it.m21) != 0) {
         return false;
      } else if (Float.compare(this.m22, it.m22) != 0) {
         return false;
      } else if (Float.compare(this.dx, it.dx) != 0) {
         return false;
      } else {
         return Float.compare(this.dy, it.dy) == 0;
       }
     }
   }

  public final int hashCode() {
    int result = Float.hashCode(this.m11) * 31;
    result = HashMix.mixFloat(this.m12, result, 31);
    result = HashMix.mixFloat(this.m21, result, 31);
    result = HashMix.mixFloat(this.m22, result, 31);
    result = HashMix.mixFloat(this.dx, result, 31);
    return Float.hashCode(this.dy) + result;
  }

  public final String toString() {
    StringBuilder sb = StringUtils.builderWithFloats("Xform(m11=", this.m11, ", m12=", this.m12, ", m21=");
    StringUtils.appendFloats(sb, this.m21, ", m22=", this.m22, ", dx=");
    sb.append(this.dx);
    sb.append(", dy=");
    sb.append(this.dy);
    sb.append(")");
    return sb.toString();
  }
}
