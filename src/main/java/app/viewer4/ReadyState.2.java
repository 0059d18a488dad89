/*
 * Wraps one LoadedSnapshot with value semantics: equals compares snapshots through l_2.c, hashCode
 * delegates to the snapshot, and toString prints Ready(snapshot=...).
 */
package app.viewer4;

import app.util.l_2;

public final class ReadyState {
   public final LoadedSnapshot snapshot;

   public ReadyState(LoadedSnapshot snapshot) {
      this.snapshot = snapshot;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReadyState)) {
         return false;
      } else {
         ReadyState that = (ReadyState) other;
         if (!l_2.c(this.snapshot, that.snapshot)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on the snapshot directly, so a null snapshot throws here.
      return this.snapshot.hashCode();
   }

   @Override
   public final String toString() {
      return "Ready(snapshot=" + this.snapshot + ")";
   }
}
