/*
 * Pairs a ProPurchaseState action with an enabled flag, giving value equality, hashing and a
 * readable form over both fields.
 */
package app.review;

public final class ProPurchaseActionState {
   public final ProPurchaseState action;
   public final boolean enabled;

   public ProPurchaseActionState(ProPurchaseState action, boolean enabled) {
      this.action = action;
      this.enabled = enabled;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ProPurchaseActionState)) {
         return false;
      } else {
         ProPurchaseActionState that = (ProPurchaseActionState)other;
         // Actions are enum constants, so comparing them by identity is exact.
         if(this.action != that.action) {
            return false;
         } else {
            return this.enabled == that.enabled;
         }
      }
   }

   public int hashCode() {
      // The hash is 31 times the action's hash plus the flag's hash. A null action would throw
      // here, because the constructor does not check it.
      return Boolean.hashCode(this.enabled) + this.action.hashCode() * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ProPurchaseActionState(action=");
      builder.append(this.action);
      builder.append(", enabled=");
      builder.append(this.enabled);
      builder.append(")");
      return builder.toString();
   }
}
