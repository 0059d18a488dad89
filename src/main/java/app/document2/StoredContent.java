/*
 * A value object for stored content: its size in bytes, a content hash string and a list of
 * digests. Equality, hash code and string form all cover all three fields.
 */
package app.document2;

import java.util.ArrayList;
import shared.reader.HashCombiner;

public final class StoredContent {
   public final ArrayList digests;
   public final long sizeBytes;
   public final String contentHash;

   public StoredContent(long sizeBytes, String contentHash, ArrayList digests) {
      this.digests = digests;
      this.sizeBytes = sizeBytes;
      this.contentHash = contentHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StoredContent) {
            StoredContent content = (StoredContent) other;
            // ArrayList.equals compares digests element by element and in order, so the same
            // digests in another order are not equal.
            if (this.digests.equals(content.digests) && this.sizeBytes == content.sizeBytes && this.contentHash.equals(content.contentHash)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // All three fields feed the hash, matching equals; digests contributes the list's
      // element-based hashCode.
      int hash = HashCombiner.mixLong(this.digests.hashCode() * 31, 31, this.sizeBytes);
      return this.contentHash.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("StoredContent(digests=");
      builder.append(this.digests);
      builder.append(", sizeBytes=");
      builder.append(this.sizeBytes);
      return HashCombiner.finishString(", contentHash=", this.contentHash, ")", builder);
   }
}
