/*
 * Holds rebuilt output bytes with a page count and a lost-page count; equality and hashing cover
 * all three fields, and hashing uses the array contents.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import java.util.Arrays;
import text2.HashUtils;

public final class RebuiltResult {
   public final byte[] bytes;
   public final int pageCount;
   public final int lostPages;

   public RebuiltResult(byte[] bytes, int pageCount, int lostPages) {
      // The caller's array is kept, not copied, so changing it later changes hashCode and
      // toString.
      this.bytes = bytes;
      this.pageCount = pageCount;
      this.lostPages = lostPages;
   }

   @Override
   public final String toString() {
      // The text lists every byte and carries the label Rebuilt, not RebuiltResult.
      String bytesText = Arrays.toString(this.bytes);
      StringBuilder builder = ConcurrentHelpers.builderWithInt(this.pageCount, "Rebuilt(bytes=", bytesText, ", pageCount=", ", lostPages=");
      return HashUtils.appendIntAndClose(this.lostPages, ")", builder);
   }

   @Override
   public final int hashCode() {
      // The array content hash times 31 is folded with pageCount by HashUtil.addHash, then the
      // lostPages hash is added.
      int hash = Arrays.hashCode(this.bytes) * 31;
      int combined = HashUtil.addHash(this.pageCount, hash, 31);
      return Integer.hashCode(this.lostPages) + combined;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RebuiltResult)) {
         return false;
      } else {
         RebuiltResult result = (RebuiltResult) other;
         if (!le.k_2.c(this.bytes, result.bytes)) {
            return false;
         } else if (this.pageCount != result.pageCount) {
            return false;
         } else {
            return this.lostPages == result.lostPages;
         }
      }
   }
}
