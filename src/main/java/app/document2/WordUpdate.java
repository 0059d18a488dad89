/*
 * Pairs a normalizedWord string with a changed flag. Equality, hashing and the text form use both
 * fields, and the text form is labelled Updated.
 */
package app.document2;

import docx.model.ShapeHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class WordUpdate {
   public final boolean changed;
   public final String normalizedWord;

   public WordUpdate(String normalizedWord, boolean changed) {
      this.normalizedWord = normalizedWord;
      this.changed = changed;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WordUpdate)) {
         return false;
      } else {
         WordUpdate update = (WordUpdate) other;
         if (!Intrinsics.areEqual(this.normalizedWord, update.normalizedWord)) {
            return false;
         } else {
            return this.changed == update.changed;
         }
      }
   }

   public int hashCode() {
      // normalizedWord must be non-null. Boolean.hashCode is 1231 for true and 1237 for false. So
      // "a", whose hash is 97, with changed false gives 97*31 + 1237 = 4244.
      return Boolean.hashCode(this.changed) + this.normalizedWord.hashCode() * 31;
   }

   public String toString() {
      return ShapeHelpers.concatWithBoolean(
              "Updated(normalizedWord=", this.normalizedWord, ", changed=", ")", this.changed);
   }
}
