/*
 * Title text with a truncated flag, formatted through ShapeHelpers and compared and hashed on both
 * fields.
 */
package app.document2;

import docx.model.ShapeHelpers;

public final class Title {
   public final String text;
   public final boolean truncated;

   public Title(String text, boolean truncated) {
      this.text = text;
      this.truncated = truncated;
   }

   @Override
   public final String toString() {
      return ShapeHelpers.concatWithBoolean("Title(text=", this.text, ", truncated=", ")", this.truncated);
   }

   @Override
   public final int hashCode() {
      int textHash = this.text.hashCode();
      // Boolean.hashCode gives 1231 for true and 1237 for false, so text a (hash 97) with
      // truncated set hashes to 3007 + 1231 = 4238; text must be non-null.
      return Boolean.hashCode(this.truncated) + textHash * 31;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Title)) {
         return false;
      } else {
         Title title = (Title) other;
         if (!le.k_2.c(this.text, title.text)) {
            return false;
         } else {
            return this.truncated == title.truncated;
         }
      }
   }
}
