/*
 * Zero-argument callback that calls E() on its owner and returns kd.o_2.a; both mode branches run
 * the same call, so mode does not change the outcome.
 */
package app.compose.runtime;

public final class DelegateAction implements kotlin.jvm.functions.Function0 {
   public final int mode;
   public final f1.j2_2 owner;

   public DelegateAction(f1.j2_2 owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      f1.j2_2 target = this.owner;
      switch(this.mode) {
      case 0:
         target.E();
         break;
      default:
         target.E();
         break;
      }

      return kd.o_2.a;
   }
}
