/*
 * Wraps a single int count as an IconLambda value. Equality and hash depend only on count, and
 * toString passes count with the "ArchiveFiles(count=" prefix and ")" suffix to
 * CanvasView.formatWithInt.
 */
package app.viewer3;

import app.ripple.CanvasView;

public final class ArchiveFilesInfo implements IconLambda {
   public final int count;

   public ArchiveFilesInfo(int count) {
      this.count = count;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ArchiveFilesInfo)) {
         return false;
      }
      ArchiveFilesInfo that = (ArchiveFilesInfo)other;
      return this.count == that.count;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.count);
   }

   @Override
   public final String toString() {
      return CanvasView.formatWithInt(this.count, "ArchiveFiles(count=", ")");
   }
}
