/*
 * When invoked, builds an AnnotatedString from the stored text with g3.AnnotatedStrings.create and
 * passes it to the ClipboardManager target through c, after casting the target to w2.i_2. Both
 * kind branches run the same steps, so the kind value does not change the result.
 */
package app.viewer3;

public final class SendMessageAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final androidx.compose.ui.platform.ClipboardManager target;
   public final String text;

   public SendMessageAction(final androidx.compose.ui.platform.ClipboardManager target, final String text, final int kind) {
      this.kind = kind;
      super();
      this.target = target;
      this.text = text;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            androidx.compose.ui.text.AnnotatedString annotated = g3.AnnotatedStrings.create(this.text);
            ((w2.i_2) this.target).c(annotated);
            break;
         }
         default: {
            androidx.compose.ui.text.AnnotatedString annotated = g3.AnnotatedStrings.create(this.text);
            ((w2.i_2) this.target).c(annotated);
            break;
         }
      }
      return ud.o_2.a;
   }
}
