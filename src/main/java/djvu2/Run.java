/*
 * Immutable text run: a string with its bounding box (left, bottom, width, height) and an integer
 * kind, with value equality over all six fields, so identical runs built separately compare equal
 * and hash alike.
 */
package djvu2;

import app.coroutine.jobs.HashUtil;
import format.TextBuilders;
import strings.BuilderAppender;

public final class Run {
   public final String text;
   public final int left;
   public final int bottom;
   public final int width;
   public final int height;
   public final int kind;

   public Run(String text, int left, int bottom, int width, int height, int kind) {
      le.k_2.g(text, "text");
      this.text = text;
      this.left = left;
      this.bottom = bottom;
      this.width = width;
      this.height = height;
      this.kind = kind;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Run)) {
         return false;
      } else {
         Run that = (Run)other;
         // Text is compared first, then the four box values in order, then kind; the first
         // mismatch returns false.
         if (!le.k_2.c(this.text, that.text)) {
            return false;
         } else if (this.left != that.left) {
            return false;
         } else if (this.bottom != that.bottom) {
            return false;
         } else if (this.width != that.width) {
            return false;
         } else if (this.height != that.height) {
            return false;
         } else {
            return this.kind == that.kind;
         }
      }
   }

   /**
    * Starts from the text hash and folds in left, bottom, width and height with HashUtil.combine,
    * then adds the kind hash, so every field affects the result.
    */
   public int hashCode() {
      int result = this.text.hashCode();
      result = HashUtil.combine(this.left, result * 31, 31);
      result = HashUtil.combine(this.bottom, result, 31);
      result = HashUtil.combine(this.width, result, 31);
      result = HashUtil.combine(this.height, result, 31);
      return result + Integer.hashCode(this.kind);
   }

   /**
    * Fields are written in declaration order, built in three steps through TextBuilders and
    * BuilderAppender.
    */
   public String toString() {
      StringBuilder builder = TextBuilders.startRecord(this.left, "Run(text=", this.text, ", left=", ", bottom=");
      BuilderAppender.appendFields(builder, this.bottom, ", width=", this.width, ", height=");
      return BuilderAppender.finishFields(builder, this.height, ", kind=", this.kind, ")");
   }
}
