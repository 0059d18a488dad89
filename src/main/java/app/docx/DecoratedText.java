/*
 * Immutable value holding an AnnotatedString together with a placeholders list and a decorations
 * list. equals compares text, then placeholders, then decorations, and hashCode mixes all three.
 */
package app.docx;

import database.ValueHelpers;
import java.util.List;

public final class DecoratedText {
   public final androidx.compose.ui.text.AnnotatedString text;
   /**
    * Typed Object even though the constructor only accepts a List; getPlaceholders casts it back,
    * and equals calls its equals directly.
    */
   public final Object placeholders;
   public final List decorations;

   public DecoratedText(androidx.compose.ui.text.AnnotatedString text, List placeholders, List decorations) {
      super();
      ae.l_2.g(text, "text");
      ae.l_2.g(decorations, "decorations");
      this.text = text;
      this.placeholders = placeholders;
      this.decorations = decorations;
   }

   public final List getPlaceholders() {
      return (List)this.placeholders;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DecoratedText)) {
         return false;
      } else {
         DecoratedText that = (DecoratedText)other;
         if (!ae.l_2.c(this.text, that.text)) {
            return false;
         } else if (!this.placeholders.equals(that.placeholders)) {
            return false;
         } else {
            return ae.l_2.c(this.decorations, that.decorations);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The text hash times 31 and the placeholders go through ValueHelpers.combineHash, and the
      // decorations hash is then added on top.
      return this.decorations.hashCode() + ValueHelpers.combineHash(this.text.hashCode() * 31, 31, this.placeholders);
   }

   @Override
   public final String toString() {
      return ValueHelpers.appendListAndString(")", (new StringBuilder("DocxTabLayout(text=")).append((Object) this.text).append(", placeholders=").append(this.placeholders).append(", decorations="), this.decorations);
   }
}
