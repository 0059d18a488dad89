/*
 * Immutable pair of counts, entries written and images skipped, with equality and hashing over
 * both.
 */
package app.document2;

public final class ZipExportResult2 {
   public final int entriesWritten;
   public final int imagesSkipped;

   public ZipExportResult2(int entriesWritten, int imagesSkipped) {
      this.entriesWritten = entriesWritten;
      this.imagesSkipped = imagesSkipped;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ZipExportResult2)) {
         return false;
      } else {
         ZipExportResult2 result = (ZipExportResult2)other;
         if (this.entriesWritten != result.entriesWritten) {
            return false;
         } else {
            return this.imagesSkipped == result.imagesSkipped;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same 31-multiplier scheme as equals, so equal results hash alike.
      return Integer.hashCode(this.entriesWritten) * 31 + Integer.hashCode(this.imagesSkipped);
   }

   @Override
   public final String toString() {
      // The label reads ZipExportResult, without the class name's trailing 2.
      return "ZipExportResult(entriesWritten=" + this.entriesWritten + ", imagesSkipped=" + this.imagesSkipped + ")";
   }
}
