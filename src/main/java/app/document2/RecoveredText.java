/*
 * Immutable ItemMarker holding recovered text, a suggested name and a ProblemMarker note; equality
 * checks the three fields in that order, and the hash combines all of them.
 */
package app.document2;

import text2.HashUtils;

public final class RecoveredText implements ItemMarker {
   public final String text;
   public final String suggestedName;
   public final ProblemMarker note;

   public RecoveredText(String text, String suggestedName, ProblemMarker note) {
      le.k_2.g(suggestedName, "suggestedName");
      this.text = text;
      this.suggestedName = suggestedName;
      this.note = note;
   }

   @Override
   public final String toString() {
      String text = this.text;
      String suggestedName = this.suggestedName;
      ProblemMarker note = this.note;
      StringBuilder builder = HashUtils.concatBuilder("RecoveredText(text=", text, ", suggestedName=", suggestedName, ", note=");
      builder.append(note);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Starts from 31 times the text hash, folds in suggestedName through HashUtils.addStringHash
      // and adds the note hash. Because hashCode is called on text and note directly, both must be
      // non-null here.
      return HashUtils.addStringHash(text.hashCode() * 31, 31, suggestedName) + note.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RecoveredText)) {
         return false;
      } else {
         RecoveredText recovered = (RecoveredText) other;
         if (!le.k_2.c(text, recovered.text)) {
            return false;
         } else if (!le.k_2.c(suggestedName, recovered.suggestedName)) {
            return false;
         } else {
            return le.k_2.c(note, recovered.note);
         }
      }
   }
}
