/*
 * Immutable summary of an archive before extraction: counts of files, directories, files of
 * unknown size and nested archives, the total of known sizes, and a list of warnings. The
 * nested-archive policy is always OutputMode.KeepAsFiles and is not stored in a field.
 */
package app.document3;

import java.util.List;
import java.util.Objects;

public final class ArchiveExtractionPreflight {
   public final int files;
   public final int directories;
   /**
    * Entries whose size is not known; knownBytes adds up only the sizes that are known.
    */
   public final int unknownSizeFiles;
   public final long knownBytes;
   public final int nestedArchives;
   public final List warnings;

   public ArchiveExtractionPreflight(int files, int directories, int unknownSizeFiles, long knownBytes, int nestedArchives, java.util.List warnings) {
      this.files = files;
      this.directories = directories;
      this.unknownSizeFiles = unknownSizeFiles;
      this.knownBytes = knownBytes;
      this.nestedArchives = nestedArchives;
      this.warnings = warnings;
   }

   public String toString() {
      // nestedArchivePolicy is printed from the constant, so every instance shows KeepAsFiles.
      return "ArchiveExtractionPreflight(files=" + this.files + ", directories=" + this.directories + ", unknownSizeFiles=" + this.unknownSizeFiles + ", knownBytes=" + this.knownBytes + ", nestedArchives=" + this.nestedArchives + ", warnings=" + this.warnings + ", " + "nestedArchivePolicy=" + OutputMode.KeepAsFiles + ')';
   }

   public int hashCode() {
      int result = Integer.hashCode(this.files);
      result = result * 31 + Integer.hashCode(this.directories);
      result = result * 31 + Integer.hashCode(this.unknownSizeFiles);
      result = result * 31 + Long.hashCode(this.knownBytes);
      result = result * 31 + Integer.hashCode(this.nestedArchives);
      result = result * 31 + this.warnings.hashCode();
      // The constant policy adds the same amount to every hash, so hashCode stays consistent with
      // equals even though equals does not compare it.
      result = result * 31 + OutputMode.KeepAsFiles.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ArchiveExtractionPreflight)) {
         return false;
      } else {
         ArchiveExtractionPreflight preflight = (ArchiveExtractionPreflight)other;
         if (this.files != preflight.files) {
            return false;
         } else if (this.directories != preflight.directories) {
            return false;
         } else if (this.unknownSizeFiles != preflight.unknownSizeFiles) {
            return false;
         } else if (this.knownBytes != preflight.knownBytes) {
            return false;
         } else if (this.nestedArchives != preflight.nestedArchives) {
            return false;
         } else {
            // warnings is compared with Objects.equals, while hashCode calls warnings.hashCode()
            // and so requires it to be non-null.
            return Objects.equals(this.warnings, preflight.warnings);
         }
      }
   }
}
