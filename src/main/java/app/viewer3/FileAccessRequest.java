/*
 * Pairs an access level with a three-argument write callback and rejects null for either; the
 * one-argument constructor fills in AccessLevel.Full.
 */
package app.viewer3;

import app.document2.AccessLevel;
import kotlin.jvm.functions.Function3;
import intrinsics.Intrinsics;

public final class FileAccessRequest implements ViewerMarker {
   public final AccessLevel permission;
   public final Function3 write;

   public FileAccessRequest(AccessLevel permission, Function3 write) {
      Intrinsics.checkNotNullParameter(permission, "permission");
      Intrinsics.checkNotNullParameter(write, "write");
      this.permission = permission;
      this.write = write;
   }

   public FileAccessRequest(Function3 write) {
      this(AccessLevel.Full, write);
   }
}
