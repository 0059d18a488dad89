/*
 * Zero-argument callback bound to a Composer, whose behaviour is fixed by the constructor that
 * built it; in mode 1, invoke returns the composer's buildContext() result on each call.
 */
package app.compose.runtime;

public final class LazyNodeAction implements kotlin.jvm.functions.Function0 {
   public final androidx.compose.runtime.Composer owner;
   public final int mode;

   /**
    * The single-argument form selects mode 1, whose a() returns owner.buildContext().
    */
   public LazyNodeAction(androidx.compose.runtime.Composer owner) {
      this.mode = 1;
      this.owner = owner;
   }

   public LazyNodeAction(androidx.compose.runtime.Composer owner, ModifierFactory factory) {
      this.mode = 0;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0:
         throw null;
      default:
         return this.owner.buildContext();
      }
   }
}
