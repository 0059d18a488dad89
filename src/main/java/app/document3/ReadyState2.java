/*
 * Holds a ComicPageParams plan, and is equal, hashed and printed by that plan alone.
 */
package app.document3;

import java.util.Objects;

public final class ReadyState2 {
   public final ComicPageParams plan;

   public ReadyState2(ComicPageParams plan) {
      this.plan = plan;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReadyState2)) {
         return false;
      } else {
         return Objects.equals(this.plan, ((ReadyState2) other).plan);
      }
   }

   @Override
   public final int hashCode() {
      // plan must be non-null here, while equals accepts two null plans.
      return this.plan.hashCode();
   }

   @Override
   public final String toString() {
      return "Ready(plan=" + this.plan + ")";
   }
}
