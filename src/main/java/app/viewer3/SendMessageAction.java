package app.viewer3;

public final class SendMessageAction implements ke.a_2 {
   public final int kind;
   public final w2.j1_2 target;
   public final String text;

   public SendMessageAction(final w2.j1_2 target, final String text, final int kind) {
      this.kind = kind;
      super();
      this.target = target;
      this.text = text;
   }

   /**
    * Both kinds do the same thing: wrap text in g3.g_2 and hand it to the target. The cast fails
    * unless the target is a w2.i_2.
    */
   @Override
   public final Object a() {
      switch (this.kind) {
         case 0: {
            g3.g_2 annotated = new g3.g_2(this.text);
            ((w2.i_2) this.target).c(annotated);
            break;
         }
         default: {
            g3.g_2 annotated = new g3.g_2(this.text);
            ((w2.i_2) this.target).c(annotated);
            break;
         }
      }
      return ud.o_2.a;
   }
}
