/*
 * Bundles a WallpaperManager, a Uri and a requiresOwnedDecode flag as a ReceiptMarker value.
 * equals compares all three fields, and hashCode combines them with multiplier 31, so equal
 * targets give equal hashes.
 */
package app.viewer3;

import android.app.WallpaperManager;
import android.net.Uri;

public final class WallpaperTarget implements ReceiptMarker {
   public final WallpaperManager manager;
   public final Uri uri;
   public final boolean requiresOwnedDecode;

   public WallpaperTarget(WallpaperManager manager, Uri uri, boolean requiresOwnedDecode) {
      this.manager = manager;
      this.uri = uri;
      this.requiresOwnedDecode = requiresOwnedDecode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof WallpaperTarget)) {
         return false;
      }
      WallpaperTarget target = (WallpaperTarget) other;
      if (!le.k_2.c(manager, target.manager)) {
         return false;
      }
      if (!le.k_2.c(uri, target.uri)) {
         return false;
      }
      return requiresOwnedDecode == target.requiresOwnedDecode;
   }

   @Override
   public final int hashCode() {
      // Computes (manager hash × 31 + uri hash) × 31 + Boolean.hashCode(flag), where
      // Boolean.hashCode gives 1231 for true and 1237 for false. Both manager and uri must be
      // non-null.
      int managerHash = manager.hashCode() * 31;
      int uriHash = (uri.hashCode() + managerHash) * 31;
      return Boolean.hashCode(requiresOwnedDecode) + uriHash;
   }

   /**
    * Produces Ready(manager=…, uri=…, requiresOwnedDecode=…); a0.t_2.m receives the closing
    * parenthesis, the builder and the flag.
    */
   @Override
   public final String toString() {
      return a0.t_2.m(")",
            new StringBuilder("Ready(manager=").append(manager).append(", uri=").append(uri)
            .append(", requiresOwnedDecode="), requiresOwnedDecode);
   }
}
