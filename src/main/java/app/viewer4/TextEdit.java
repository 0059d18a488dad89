/*
 * Immutable text with a selection start and end, compared, hashed and printed by those three
 * values.
 */
package app.viewer4;

import kotlin.jvm.internal.Intrinsics;

public final class TextEdit {
   public final String text;
   public final int selStart;
   public final int selEnd;

   public TextEdit(String text, int selStart, int selEnd) {
      super();
      // Text must be non-null; the selection bounds are stored without any range or ordering
      // check.
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
      this.selStart = selStart;
      this.selEnd = selEnd;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextEdit)) {
         return false;
      } else {
         TextEdit edit = (TextEdit)other;
         if (!Intrinsics.areEqual(this.text, edit.text)) {
            return false;
         } else if (this.selStart != edit.selStart) {
            return false;
         } else {
            return this.selEnd == edit.selEnd;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For a text hash h, selStart 2 and selEnd 5, the result is (h*31+2)*31+5, which is 961h+67.
      int result = this.text.hashCode() * 31;
      result = (result + Integer.hashCode(this.selStart)) * 31;
      return Integer.hashCode(this.selEnd) + result;
   }

   @Override
   public final String toString() {
      // The printed form starts with the label Edit rather than the class name.
      return "Edit(text=" + this.text + ", selStart=" + this.selStart + ", selEnd=" + this.selEnd + ")";
   }
}
