package app.document3;

import app.opener.StringHelper;

/**
 * Immutable tally of one extraction run. bytesWritten is a long, so totals past 2 GiB are kept
 * exactly.
 */
public final class ArchiveExtractionResult {
   public final int filesExtracted;
   public final int directoriesCreated;
   public final int entriesSkipped;
   public final long bytesWritten;

   public ArchiveExtractionResult(int filesExtracted, int directoriesCreated, int entriesSkipped, long bytesWritten) {
      this.filesExtracted = filesExtracted;
      this.directoriesCreated = directoriesCreated;
      this.entriesSkipped = entriesSkipped;
      this.bytesWritten = bytesWritten;
   }

   public final String toString() {
      StringBuilder builder = StringHelper.buildIntPair(this.filesExtracted, this.directoriesCreated, "ArchiveExtractionResult(filesExtracted=", ", directoriesCreated=", ", entriesSkipped=");
      builder.append(this.entriesSkipped);
      builder.append(", bytesWritten=");
      builder.append(this.bytesWritten);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Folds all four counters with multiplier 31. Any field added to equals must be folded in here
    * too.
    */
   public final int hashCode() {
      int hash = Integer.hashCode(this.filesExtracted);
      hash = (hash * 31 + this.directoriesCreated) * 31 + this.entriesSkipped;
      return hash * 31 + Long.hashCode(this.bytesWritten);
   }

   /**
    * Two results are equal only when every counter and the byte total match.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ArchiveExtractionResult)) {
         return false;
      } else {
         ArchiveExtractionResult that = (ArchiveExtractionResult)other;
         if (this.filesExtracted != that.filesExtracted) {
            return false;
         } else if (this.directoriesCreated != that.directoriesCreated) {
            return false;
         } else if (this.entriesSkipped != that.entriesSkipped) {
            return false;
         } else {
            return this.bytesWritten == that.bytesWritten;
         }
      }
   }
}
