/*
 * Restart callback that calls PaywallKt.TitledSection again with the stored text, description,
 * style and color. The call is identical in both mode branches.
 */
package app.review;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

public final class SwitchableTextContent implements kotlin.jvm.functions.Function2 {
   public final String contentDescription;
   public final int mode;
   public final long color;
   public final String text;
   public final androidx.compose.ui.text.TextStyle textStyle;
   public final int padding;

   /**
    * alignHeader is stored as padding and passed as TitledSection's last argument.
    */
   public SwitchableTextContent(String text, String desc, androidx.compose.ui.text.TextStyle style, long color, int changed, int alignHeader, int mode) {
      this.mode = mode;
      this.text = text;
      this.contentDescription = desc;
      this.textStyle = style;
      this.color = color;
      this.padding = alignHeader;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer;
      int flags;
      switch(this.mode) {
      case 0:
         composer = (Composer)o1;
         // Flags are built only from the constant 1 passed through f1.r_2.T.
         flags = f1.r_2.T(1);
         PaywallKt.TitledSection(this.text, this.contentDescription, this.textStyle, this.color, composer, flags, this.padding);
         break;
      default:
         composer = (Composer)o1;
         flags = f1.r_2.T(1);
         PaywallKt.TitledSection(this.text, this.contentDescription, this.textStyle, this.color, composer, flags, this.padding);
      }

      return ud.o_2.a;
   }
}
