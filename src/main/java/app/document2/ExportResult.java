/*
 * Holds an export's bytes with its file extension and MIME type as a value. Equality and hashing
 * look at the byte contents rather than the array's identity, so two results built from separate
 * but identical arrays compare equal.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.Arrays;
import text2.HashUtils;

public final class ExportResult {
   public final byte[] data;
   public final String extension;
   public final String mimeType;

   public ExportResult(String extension, String mimeType, byte[] data) {
      this.data = data;
      this.extension = extension;
      this.mimeType = mimeType;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExportResult)) {
         return false;
      } else {
         ExportResult result = (ExportResult)other;
         // Fields are compared in the order data, extension, mimeType, and the first mismatch
         // returns false.
         if (!le.k_2.c(this.data, result.data)) {
            return false;
         } else if (!le.k_2.c(this.extension, result.extension)) {
            return false;
         } else {
            return le.k_2.c(this.mimeType, result.mimeType);
         }
      }
   }

   public int hashCode() {
      // Arrays.hashCode hashes the bytes by content, which keeps the hash in step with equals for
      // equal but distinct arrays; a null mimeType here throws NullPointerException.
      return this.mimeType.hashCode() + HashUtils.hashString(Arrays.hashCode(this.data) * 31, 31, this.extension);
   }

   public String toString() {
      // Arrays.toString writes out every byte, so the string grows with the size of the export.
      StringBuilder builder = HashUtils.startBuilder("ExportResult(bytes=", Arrays.toString(this.data), ", extension=", this.extension, ", mimeType=");
      return HashUtil.appendAndFinish(builder, this.mimeType, ")");
   }
}
