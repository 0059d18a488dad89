/*
 * Immutable wrapper that carries one Throwable and exposes it through getError.
 */
package app.compose.runtime;

public final class FailureHolder {
   public final Throwable error;

   public FailureHolder(Throwable error) {
      this.error = error;
   }

   public final Throwable getError() {
      return this.error;
   }
}
