/*
 * Holds the words read from a personal dictionary, whether that dictionary can be written, and an
 * optional DictionaryError2 warning, as an immutable value.
 */
package app.document3;

import hashing.HashMix;
import java.util.Set;

public final class PersonalRead {

   public final Set words;
   public final boolean writable;
   public final DictionaryError2 warning;


   public PersonalRead(Set words, boolean writable, DictionaryError2 warning) {
      this.words = words;
      this.writable = writable;
      this.warning = warning;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof PersonalRead)) {
            return false;
         } else {
            PersonalRead that = (PersonalRead)other;
            // words is compared with Set.equals, so two sets with the same elements match whatever
            // their iteration order; warning is compared by identity.
            return !this.words.equals(that.words)?false:(this.writable != that.writable?false:this.warning == that.warning);
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // words has hashCode called on it directly, so it must be non-null; a null warning
      // contributes 0 to the final sum.
      int result = HashMix.mixBooleanHash(this.words.hashCode() * 31, 31, this.writable);
      DictionaryError2 warning = this.warning;
      int warningHash;
      if(warning == null) {
         warningHash = 0;
      } else {
         warningHash = warning.hashCode();
      }

      return result + warningHash;
   }

   public String toString() {
      return "PersonalRead(words=" + this.words + ", writable=" + this.writable + ", warning=" + this.warning + ")";
   }
}
