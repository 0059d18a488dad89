/*
 * Wraps a list of owners as a FilePath value whose equality and hash come straight from the list.
 */
package docx.model;

import java.util.ArrayList;

public final class PlainOwners implements FilePath {
   public final ArrayList owners;

   public PlainOwners(ArrayList owners) {
      this.owners = owners;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof PlainOwners)) {
            return false;
         } else {
            PlainOwners var2 = (PlainOwners)other;
            // ArrayList equality is element by element and in order, so the same owners in another
            // order are not equal.
            return this.owners.equals(var2.owners);
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.owners.hashCode();
   }

   @Override
   public final String toString() {
      return "Plain(owners=" + this.owners + ")";
   }
}
