/*
 * Immutable value holding one count, with equality, hash and text all based on that single field,
 * so instances with the same count are interchangeable as keys.
 */
package app.viewer3;

import app.coroutine.jobs.HashUtil;

public final class ArchiveFiles implements EmptyMarker {
   public final int count;

   public ArchiveFiles(int count) {
      this.count = count;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ArchiveFiles)) {
         return false;
      } else {
         return this.count == ((ArchiveFiles)other).count;
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the int itself, so a count of 3 hashes to 3.
      return Integer.hashCode(this.count);
   }

   @Override
   public String toString() {
      return HashUtil.wrapInt(this.count, "ArchiveFiles(count=", ")");
   }
}
