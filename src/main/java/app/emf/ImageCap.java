/*
 * Immutable value of an inset, a scale, an int base and a Path2 fill, with equality, hashing and a
 * Cap(...) text form over all four fields.
 */
package app.emf;

import app.ripple.StringUtils;
import app.util.Intrinsics;
import hashing.HashMix;

public final class ImageCap {
  public final float inset;
  public final float scale;
  public final int base;
  public final Path2 fill;

  public ImageCap(float inset, float scale, int base, Path2 fill) {
    super();
    this.inset = inset;
    this.scale = scale;
    this.base = base;
    this.fill = fill;
  }

  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof ImageCap)) {
      return false;
    } else {
      ImageCap it = (ImageCap) o;
      // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
      if (Float.compare(this.inset, it.inset) != 0) {
         return false;
      } else if (Float.compare(this.scale, it.scale) != 0) {
         return false;
      } else if (this.base != it.base) {
         return false;
      } else {
         return Intrinsics.areEqual(this.fill, it.fill);
       }
     }
   }

  public final int hashCode() {
    int result = Float.hashCode(this.inset) * 31;
    result = HashMix.mixFloat(this.scale, result, 31);
    result = StringUtils.mixInt(this.base, result, 31);
    // fill is dereferenced directly, so hashing an ImageCap with a null fill throws
    // NullPointerException.
    return this.fill.hashCode() + result;
  }

  public final String toString() {
    StringBuilder sb = StringUtils.builderWithFloats("Cap(inset=", this.inset, ", scale=", this.scale, ", base=");
    sb.append(this.base);
    sb.append(", fill=");
    sb.append(this.fill);
    sb.append(")");
    return sb.toString();
  }
}
