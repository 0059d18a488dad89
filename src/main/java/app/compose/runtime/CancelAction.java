/*
 * Function object that, by mode, either calls cancel() on its owner or casts the argument to
 * t1.l_2 and wraps it in a new t1.f_2 with a fresh id and the owner as a callback.
 */
package app.compose.runtime;

public final class CancelAction implements kotlin.jvm.functions.Function1 {
   public final int mode;
   public final Object owner;

   public CancelAction(int mode, Object owner) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.mode) {
      case 0:
         ((f1.g_2)this.owner).cancel();
         return kd.o_2.a;
      default:
         t1.l_2 snapshot = (t1.l_2)arg;
         long id;
         // The counter is read and bumped under the t1.n_2.c lock so each caller gets its own id;
         // a counter of 7 yields id 7 and leaves 8.
         synchronized(t1.n_2.c) {
            id = t1.n_2.e;
            t1.n_2.e = 1L + id;
         }

         return new t1.f_2(id, snapshot, (kotlin.jvm.functions.Function1)this.owner);
      }
   }
}
