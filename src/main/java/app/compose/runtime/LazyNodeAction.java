package app.compose.runtime;

public final class LazyNodeAction implements zd.a_2 {
   public final f1.l0_2 owner;
   public final int mode;

   /**
    * The single-argument form selects mode 1, whose a() returns owner.o().
    */
   public LazyNodeAction(f1.l0_2 owner) {
      this.mode = 1;
      this.owner = owner;
   }

   /**
    * factory is not stored.
    */
   public LazyNodeAction(f1.l0_2 owner, ModifierFactory factory) {
      this.mode = 0;
      this.owner = owner;
   }

   @Override
   public final Object a() {
      switch(this.mode) {
      case 0:
         throw null;
      default:
         return this.owner.o();
      }
   }
}
