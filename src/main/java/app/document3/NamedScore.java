/*
 * Immutable record of a name, a text and a list of instruments. Equality, hashing and text all use
 * the three fields.
 */
package app.document3;

import helpers.InlineHelpers;
import java.util.ArrayList;
import mixing.ListHash;
import app.util.Intrinsics;

public final class NamedScore {
   public final ArrayList instruments;
   public final String name;
   public final String text;

   public NamedScore(String name, String text, ArrayList instruments) {
      super();
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(text, "text");
      this.name = name;
      // The list reference is stored as given, so later changes to that list change equals and
      // hashCode.
      this.instruments = instruments;
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NamedScore)) {
         return false;
      } else {
         NamedScore score = (NamedScore) other;
         if (!Intrinsics.areEqual(this.name, score.name)) {
            return false;
         } else if (!this.instruments.equals(score.instruments)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.text, score.text);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.name.hashCode() * 31;
      // The name hash times 31 is passed with the list to ListHash.mixHash, and the text hash is
      // added to its result.
      int mixed = ListHash.mixHash(this.instruments, result, 31);
      return this.text.hashCode() + mixed;
   }

   @Override
   public final String toString() {
      // Writes name, instruments and text in that order, then closes the parenthesis.
      return InlineHelpers.endWithString(
         new StringBuilder("Track(name=").append(this.name).append(", instruments=").append(this.instruments).append(", text="), this.text, ")"
      );
   }
}
