/*
 * Adapts a RecentEntry to the NamedItem interface without copying any of its data. The name is the
 * entry's displayName and the title is its id printed as a decimal string. getSize hands back the
 * entry's lastOpenedAt value, and the key comes from ShapeHelpers.concatLong with the id and the
 * "file-" argument. Equality and the hash code both depend only on the wrapped entry.
 */
package app.home;

import app.data.RecentEntry;
import kotlin.jvm.internal.Intrinsics;
import docx.model.ShapeHelpers;

public final class FileItem implements NamedItem {
   public final RecentEntry entry;

   public FileItem(RecentEntry entry) {
      Intrinsics.checkNotNullParameter(entry, "entry");
      this.entry = entry;
   }

   @Override
   public final String getName() {
      return this.entry.displayName;
   }

   @Override
   public final String getTitle() {
      return String.valueOf(this.entry.id);
   }

   @Override
   public final long getSize() {
      return this.entry.lastOpenedAt;
   }

   @Override
   public final String getKey() {
      return ShapeHelpers.concatLong(this.entry.id, "file-");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FileItem)) {
         return false;
      }
      FileItem item = (FileItem) other;
      if (!Intrinsics.areEqual(this.entry, item.entry)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.entry.hashCode();
   }

   @Override
   public final String toString() {
      return "File(entry=" + this.entry + ")";
   }
}
