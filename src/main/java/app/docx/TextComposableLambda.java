/*
 * Deferred call to EpubBarKt.drawLabel. The constructor captures every argument, and each invoke
 * with a Composer replays drawLabel with those same values and the stored defaultBits.
 */
package app.docx;

public final class TextComposableLambda implements kotlin.jvm.functions.Function2 {
   public final String text;
   public final androidx.compose.ui.Modifier modifier;
   public final androidx.compose.ui.text.TextStyle textStyle;
   public final int maxLines;
   public final boolean softWrap;
   public final int overflow;
   public final int minLines;
   public final int changedBits;
   public final int defaultBits;

   public TextComposableLambda(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, int maxLines, boolean softWrap, int overflow, int minLines, int changedBits, int defaultBits) {
      super();
      this.text = text;
      this.modifier = modifier;
      this.textStyle = textStyle;
      this.maxLines = maxLines;
      this.softWrap = softWrap;
      this.overflow = overflow;
      this.minLines = minLines;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
      ((Integer) second).getClass();
      // Bit 0 is always set before f1.t_2.T; it is the same bit that DocumentText hands to
      // shouldExecute as its second argument.
      int changed = f1.t_2.T(this.changedBits | 1);
      EpubBarKt.drawLabel(this.text, this.modifier, this.textStyle, this.maxLines, this.softWrap, this.overflow, this.minLines, composer, changed, this.defaultBits);
      return kd.o_2.a;
   }
}
