/*
 * Function1 that casts its argument to String and returns, as a Boolean, whether the set contains
 * it.
 */
package app.document2;

import java.util.LinkedHashSet;

public final class SetMembershipPredicate implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final LinkedHashSet set;

   public SetMembershipPredicate(int kind, LinkedHashSet set) {
      this.kind = kind;
      this.set = set;
   }

   @Override
   public final Object invoke(Object value) {
      // Both branches run the same check, so the value of kind does not change the result.
      switch (this.kind) {
         case 0:
            le.k_2.g((String)value, "it");
            // LinkedHashSet lookup relies on String equals and hashCode, and the boolean result is
            // boxed to Boolean.
            return this.set.contains((String)value);
         default:
            le.k_2.g((String)value, "it");
            return this.set.contains((String)value);
      }
   }
}
