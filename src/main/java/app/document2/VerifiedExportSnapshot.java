/*
 * Pairs a map of objects with a decoded index byte count; equality and hashing cover both fields.
 */
package app.document2;

import java.util.Map;

public final class VerifiedExportSnapshot {
   public final Map objects;
   public final long decodedIndexBytes;

   public VerifiedExportSnapshot(Map objects, long decodedIndexBytes) {
      // The map is stored as passed, so later changes to it change this snapshot's hashCode and
      // toString.
      this.objects = objects;
      this.decodedIndexBytes = decodedIndexBytes;
   }

   @Override
   public final String toString() {
      return "VerifiedExportSnapshot(objects=" + this.objects + ", decodedIndexBytes=" + this.decodedIndexBytes + ")";
   }

   @Override
   public final int hashCode() {
      // Map.hashCode sums the entry hashes, so an empty map with 10 bytes gives 10.
      return this.objects.hashCode() * 31 + Long.hashCode(this.decodedIndexBytes);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerifiedExportSnapshot)) {
         return false;
      } else {
         VerifiedExportSnapshot snapshot = (VerifiedExportSnapshot) other;
         if (!le.k_2.c(this.objects, snapshot.objects)) {
            return false;
         } else {
            return this.decodedIndexBytes == snapshot.decodedIndexBytes;
         }
      }
   }
}
