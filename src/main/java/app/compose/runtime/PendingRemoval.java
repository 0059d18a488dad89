/*
 * Immutable record naming a scope whose values ComposeRecomposer removes when it applies pending
 * ops.
 */
package app.compose.runtime;

public final class PendingRemoval implements f1.f1_2 {
   public final me.v_2 scope;

   public PendingRemoval(me.v_2 scope) {
      this.scope = scope;
   }
}
