/*
 * Immutable record pairing a value with its scope; ComposeRecomposer queues it and applies it as
 * an addition.
 */
package app.compose.runtime;

public final class PendingAddition implements f1.f1_2 {
   public final me.v_2 scope;
   public final Object value;

   public PendingAddition(Object value, me.v_2 scope) {
      this.value = value;
      this.scope = scope;
   }
}
