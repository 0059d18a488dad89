/*
 * Immutable value giving an image's width and height plus a library list and a blits list, with
 * equals, hashCode and toString covering all four fields.
 */
package djvu2;

import shared.reader.HashCombiner;
import app.coroutine.jobs.HashUtil;
import strings.BuilderAppender;

import java.util.List;

public final class Image2 {
   public final int width;
   public final int height;
   public final List library;
   public final List blits;

   public Image2(int width, int height, List library, List blits) {
      this.width = width;
      this.height = height;
      this.library = library;
      this.blits = blits;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Image2)) {
         return false;
      } else {
         Image2 that = (Image2)other;
         // Dimensions are compared before the lists, so images of different sizes are rejected
         // without comparing list contents.
         if (this.width != that.width) {
            return false;
         } else if (this.height != that.height) {
            return false;
         } else if (!le.k_2.c(this.library, that.library)) {
            return false;
         } else {
            return le.k_2.c(this.blits, that.blits);
         }
      }
   }

   /**
    * Width and height are folded in first, then the library through
    * BuilderAppender.combineWithList, and the blits hash is added last; blits must be non-null
    * because its hashCode is called directly.
    */
   public int hashCode() {
      int result = Integer.hashCode(this.width);
      result = HashUtil.combine(this.height, result * 31, 31);
      result = BuilderAppender.combineWithList(result, 31, this.library);
      return this.blits.hashCode() + result;
   }

   public String toString() {
      return HashCombiner.beginImage(
            this.width,
            this.height,
            "Image(width=",
            ", height=",
            ", library="
         )
         .append(this.library)
         .append(", blits=")
         .append(this.blits)
         .append(")")
         .toString();
   }
}
