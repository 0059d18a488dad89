/*
 * Stores a horizontal space as a float measured in em, with equality and hashing based on that
 * value.
 */
package app.document2;

public final class Space implements Marker3 {
   public final float em;

   public Space(float em) {
      this.em = em;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Space)) {
         return false;
      } else {
         Space space = (Space)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, the same rules
         // Float.hashCode follows.
         return Float.compare(this.em, space.em) == 0;
      }
   }

   public int hashCode() {
      return Float.hashCode(this.em);
   }

   public String toString() {
      return "Space(em=" + this.em + ")";
   }
}
