/*
 * Holds an f1.c0_2 that is created on demand: d() builds it by calling factory with f1.t_2.b, c()
 * calls a() on the current value and then clears it, and a() does nothing.
 */
package app.compose.runtime;

public final class LazyValueHolder implements f1.k2_2 {
   public f1.c0_2 value;
   public final kotlin.jvm.functions.Function1 factory;

   public LazyValueHolder(kotlin.jvm.functions.Function1 factory) {
      this.factory = factory;
   }

   @Override
   public final void a() {
   }

   @Override
   public final void c() {
      f1.c0_2 current = this.value;
      if (current != null) {
         current.a();
      }

      // Because the field is cleared, a second c() call finds null and does nothing.
      this.value = null;
   }

   @Override
   public final void d() {
      this.value = (f1.c0_2)this.factory.invoke(f1.t_2.b);
   }
}
