/*
 * Has no fields, so every instance equals every other; the hash and text form are built from the
 * constants 200000, 4000000, 20000 and 64.
 */
package odf;

public final class OdfRetentionLimits {
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof OdfRetentionLimits)) {
         return false;
      }
      return true;
   }

   public int hashCode() {
      int result = Integer.hashCode(200000) * 31;
      result = (result + Integer.hashCode(4000000)) * 31;
      result = (result + Integer.hashCode(20000)) * 31;
      return Integer.hashCode(64) + result;
   }

   public String toString() {
      return "OdfRetentionLimits(maxRetainedCells=200000, maxRetainedTextUtf16Units=4000000, maxRetainedStyleRecords=20000, maxStyleInheritanceDepth=64)";
   }
}
