/*
 * Value object for a PDF request: a file, an access level and an optional prepareBytes function,
 * with equality, hash and toString covering all three.
 */
package app.viewer3;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.document3.AccessLevel;

public final class PdfRequest implements ViewerViewModel {
   public final File file;
   public final AccessLevel permission;
   public final Function1 prepareBytes;

   public PdfRequest(File file, AccessLevel permission, Function1 prepareBytes) {
      // file and permission must be non-null; prepareBytes may be null.
      Intrinsics.checkNotNullParameter(file, "file");
      Intrinsics.checkNotNullParameter(permission, "permission");
      this.file = file;
      this.permission = permission;
      this.prepareBytes = prepareBytes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PdfRequest)) {
         return false;
      }
      PdfRequest it = (PdfRequest)other;
      if (!Intrinsics.areEqual(this.file, it.file)) {
         return false;
      }
      // Permission is compared by reference, while file and prepareBytes are compared with equals.
      if (this.permission != it.permission) {
         return false;
      }
      if (!Intrinsics.areEqual(this.prepareBytes, it.prepareBytes)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash is (file * 31 + permission) * 31 plus the prepareBytes hash. A null function adds
      // 0, so a request without one hashes to the first part alone.
      int var1 = this.file.hashCode() * 31;
      int var2 = (this.permission.hashCode() + var1) * 31;
      Function1 var3 = this.prepareBytes;
      return var2 + (var3 == null ? 0 : var3.hashCode());
   }

   @Override
   public final String toString() {
      return "Pdf(file=" + this.file + ", permission=" + this.permission + ", prepareBytes=" + this.prepareBytes + ")";
   }
}
