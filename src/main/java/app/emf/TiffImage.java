/*
 * Decoded TIFF raster holding width, height, a pixel int array and a flag marking an incomplete
 * decode. Equality, hashing and text output cover those fields.
 */
package app.emf;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;

import java.util.Arrays;

public final class TiffImage {
  public final int width;
  public final int height;
  public final int[] pixels;
  public final boolean incomplete;

  /**
   * The constructor keeps the given array as is and does not check its length against width *
   * height.
   */
  public TiffImage(int width, int height, int[] pixels, boolean incomplete) {
    super();
    this.width = width;
    this.height = height;
    this.pixels = pixels;
    this.incomplete = incomplete;
  }

  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof TiffImage)) {
      return false;
    } else {
      TiffImage it = (TiffImage) o;
      if (this.width != it.width) {
         return false;
      } else if (this.height != it.height) {
         return false;
      } else if (!Intrinsics.areEqual(this.pixels, it.pixels)) {
         return false;
      } else {
         return this.incomplete == it.incomplete;
       }
     }
   }

  public final int hashCode() {
    int result = Integer.hashCode(this.width) * 31;
    result = StringUtils.mixInt(this.height, result, 31);
    // Pixels are hashed by content with Arrays.hashCode.
    result = (Arrays.hashCode(this.pixels) + result) * 31;
    return Boolean.hashCode(this.incomplete) + result;
  }

  public final String toString() {
    // Arrays.toString lists every pixel, so the text grows with width * height.
    String pixelText = Arrays.toString(this.pixels);
    StringBuilder sb = StringHelper.builderWithInts(this.width, this.height, "TiffImage(width=", ", height=", ", pixels=");
    sb.append(pixelText);
    sb.append(", incomplete=");
    sb.append(this.incomplete);
    sb.append(")");
    return sb.toString();
  }
}
