/*
 * Wraps one non-null TrimRejection as a CapabilityTag value; equality, hashing and the debug
 * string all come from that reason.
 */
package app.document2;

import app.document3.TrimRejection;
import kotlin.jvm.internal.Intrinsics;

public final class Refused implements CapabilityTag {
   public final TrimRejection reason;

   public Refused(TrimRejection reason) {
      // Rejecting null here lets hashCode and toString read the reason without null checks.
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Refused)) {
         return false;
      } else {
         // Reasons are compared by reference, so two instances are equal only when they hold the
         // same TrimRejection object.
         return this.reason == ((Refused)other).reason;
      }
   }

   @Override
   public final int hashCode() {
      return this.reason.hashCode();
   }

   @Override
   public final String toString() {
      return "Refused(reason=" + this.reason + ")";
   }
}
