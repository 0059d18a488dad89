/*
 * Pairs an ArchiveEntryInfo with a long offset as an immutable value whose equality, hash and text
 * form all use both fields.
 */
package app.document2;

public final class Entry {
   public final ArchiveEntryInfo info;
   public final long offset;

   public Entry(ArchiveEntryInfo info, long offset) {
      this.info = info;
      this.offset = offset;
   }

   @Override
   public final String toString() {
      return "Entry(info=" + this.info + ", offset=" + this.offset + ")";
   }

   @Override
   public final int hashCode() {
      // The hash is the offset hash plus 31 times the info hash, so info must be non-null whenever
      // an Entry is hashed.
      return Long.hashCode(this.offset) + this.info.hashCode() * 31;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Entry)) {
         return false;
      } else if (!le.k_2.c(this.info, ((Entry) other).info)) {
         return false;
      } else {
         return this.offset == ((Entry) other).offset;
      }
   }
}
