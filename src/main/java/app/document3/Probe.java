/*
 * Immutable result holding a list of entries, a count of nested items inspected and a list of
 * gaps, with equality over all three.
 */
package app.document3;

import java.util.List;

public final class Probe {
   /**
    * Declared as Object but always given a List by the constructor; entries and gaps must not be
    * null because hashCode and equals call methods on them.
    */
   public final Object entries;
   public final int nestedInspected;
   public final Object gaps;

   /**
    * The argument order (count, entries, gaps) differs from the field order.
    */
   public Probe(int nestedInspected, List entries, List gaps) {
      this.entries = entries;
      this.nestedInspected = nestedInspected;
      this.gaps = gaps;
   }

   public String toString() {
      return "Probe(entries=" + this.entries + ", nestedInspected=" + this.nestedInspected + ", gaps=" + this.gaps + ')';
   }

   public int hashCode() {
      int result = this.entries.hashCode();
      result = result * 31 + Integer.hashCode(this.nestedInspected);
      result = result * 31 + this.gaps.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Probe)) {
         return false;
      } else {
         Probe probe = (Probe)other;
         if (!this.entries.equals(probe.entries)) {
            return false;
         } else if (this.nestedInspected != probe.nestedInspected) {
            return false;
         } else {
            return this.gaps.equals(probe.gaps);
         }
      }
   }
}
