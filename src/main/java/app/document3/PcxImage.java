/*
 * Pairs a PcxInfo with an int array of pixels, and compares, hashes and prints both.
 */
package app.document3;

import java.util.Arrays;
import java.util.Objects;

public final class PcxImage {
   public final PcxInfo info;
   public final int[] pixels;

   public PcxImage(PcxInfo info, int[] pixels) {
      this.info = info;
      this.pixels = pixels;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PcxImage)) {
         return false;
      } else if (!Objects.equals(this.info, ((PcxImage) other).info)) {
         return false;
      } else {
         return Objects.equals(this.pixels, ((PcxImage) other).pixels);
      }
   }

   @Override
   public final int hashCode() {
      return this.info.hashCode() * 31 + Arrays.hashCode(this.pixels);
   }

   @Override
   public final String toString() {
      // Arrays.toString prints every pixel value, so large images give very long strings.
      return "PcxImage(info=" + this.info + ", pixels=" + Arrays.toString(this.pixels) + ")";
   }
}
