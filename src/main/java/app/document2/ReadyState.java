/*
 * Wraps EncodeOptions as the ready state of a scan, with equality and hashing taken from the plan.
 */
package app.document2;

public final class ReadyState implements ScanMarker {
   public final EncodeOptions plan;

   public ReadyState(EncodeOptions plan) {
      this.plan = plan;
   }

   public final EncodeOptions getPlan() {
      return this.plan;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReadyState)) {
         return false;
      } else {
         ReadyState state = (ReadyState)other;
         return le.k_2.c(this.plan, state.plan);
      }
   }

   public int hashCode() {
      // plan is dereferenced directly, so a null plan makes hashCode throw while equals still
      // works.
      return this.plan.hashCode();
   }

   public String toString() {
      return "Ready(plan=" + this.plan + ")";
   }
}
