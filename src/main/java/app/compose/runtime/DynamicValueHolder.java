/*
 * ValueProvider that reads the wrapped MutableState's current value each time provide is called
 * and ignores the scope argument. Equality and hash code both delegate to the state, so two
 * holders over the same state compare equal.
 */
package app.compose.runtime;

public final class DynamicValueHolder implements ValueProvider {
   public final androidx.compose.runtime.MutableState state;

   public DynamicValueHolder(androidx.compose.runtime.MutableState state) {
      this.state = state;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity is checked first; null and any object that is not a DynamicValueHolder are
      // unequal.
      if (this != other) {
         if (other instanceof DynamicValueHolder) {
            DynamicValueHolder holder = (DynamicValueHolder)other;
            if (this.state.equals(holder.state)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.state.hashCode();
   }

   @Override
   public final Object provide(androidx.compose.runtime.CompositionLocalMap scope) {
      return this.state.getValue();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DynamicValueHolder(state=");
      builder.append(this.state);
      builder.append(")");
      return builder.toString();
   }
}
