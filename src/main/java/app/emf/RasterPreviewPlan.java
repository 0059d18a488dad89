/*
 * Immutable triple of sample, width and height ints. It is compared field by field, hashed with a
 * 31-multiplier chain and printed as OfficeRasterPreviewPlan(sample=…, width=…, height=…).
 */
package app.emf;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import strings.StringConcat;

public final class RasterPreviewPlan {
  public final int sample;
  public final int width;
  public final int height;

  public RasterPreviewPlan(int sample, int width, int height) {
    this.sample = sample;
    this.width = width;
    this.height = height;
  }

  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof RasterPreviewPlan)) {
      return false;
    } else {
      RasterPreviewPlan it = (RasterPreviewPlan) o;
      if (this.sample != it.sample) {
         return false;
      } else if (this.width != it.width) {
         return false;
      } else {
         return this.height == it.height;
       }
     }
   }

  public final int hashCode() {
    int result = Integer.hashCode(this.sample) * 31;
    result = StringUtils.mixInt(this.width, result, 31);
    return Integer.hashCode(this.height) + result;
  }

  public final String toString() {
    // The helper builder receives sample and width with their labels, then finishWithInt appends
    // height and the closing parenthesis, so the printed name is not the class name.
    return StringConcat.finishWithInt(StringHelper.builderWithInts(this.sample, this.width, "OfficeRasterPreviewPlan(sample=", ", width=", ", height="), this.height, ")");
  }
}
