/*
 * Describes one OCR page: its index, its list of words, and the image width and height. Equality,
 * hashing and the text form use all four fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderAppender;

public final class OcrTextPage {
   public final int imageHeight;
   public final int imageWidth;
   public final int pageIndex;
   public final List words;

   /**
    * The arguments run pageIndex, imageWidth, imageHeight, words. That differs from the toString
    * order, which runs pageIndex, words, width, height.
    */
   public OcrTextPage(int pageIndex, int imageWidth, int imageHeight, List words) {
      this.pageIndex = pageIndex;
      this.words = words;
      this.imageWidth = imageWidth;
      this.imageHeight = imageHeight;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OcrTextPage)) {
         return false;
      } else {
         OcrTextPage page = (OcrTextPage) other;
         if (this.pageIndex != page.pageIndex) {
            return false;
         } else if (!Intrinsics.areEqual(this.words, page.words)) {
            return false;
         } else if (this.imageWidth != page.imageWidth) {
            return false;
         } else {
            return this.imageHeight == page.imageHeight;
         }
      }
   }

   /**
    * The hash follows the toString order. pageIndex times 31 is the seed, the helpers fold in
    * words and then imageWidth with multiplier 31, and imageHeight is added last.
    */
   public int hashCode() {
      return Integer.hashCode(this.imageHeight) + HashUtil.combineInt(this.imageWidth,
              BuilderAppender.combineObject(Integer.hashCode(this.pageIndex) * 31, 31, this.words), 31);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("OcrTextPage(pageIndex=");
      builder.append(this.pageIndex);
      builder.append(", words=");
      builder.append(this.words);
      builder.append(", imageWidth=");
      return BuilderAppender.appendInts(builder, this.imageWidth, ", imageHeight=", this.imageHeight, ")");
   }
}
