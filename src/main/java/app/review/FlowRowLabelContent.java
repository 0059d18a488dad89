/*
 * Content for a FlowRow slot. When the composer does not skip, it passes the stored text, color
 * and style to ub_2.b with a fresh a3_2 modifier, then calls LifetimePriceLine with the stored
 * label and another fresh a3_2. When the composer can skip, it calls skipToGroupEnd instead.
 */
package app.review;

import b1.ub_2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import y.a3_2;
import androidx.compose.foundation.layout.RowScope;

public final class FlowRowLabelContent implements kotlin.jvm.functions.Function3 {
   public final String label;
   public final long color;
   public final String text;
   public final androidx.compose.ui.text.TextStyle textStyle;

   /**
    * Arguments arrive as text, color, style, label, which is not the field order, so callers must
    * follow this signature.
    */
   public FlowRowLabelContent(String text, long color, androidx.compose.ui.text.TextStyle textStyle, String label) {
      this.text = text;
      this.color = color;
      this.textStyle = textStyle;
      this.label = label;
   }

   @Override
   public final Object invoke(Object o1, Object o2, Object o3) {
      RowScope scope = (RowScope)o1;
      Composer composer = (Composer)o2;
      int flags = (Integer)o3;
      le.k_2.g(scope, "$this$FlowRow");
      // If the caller set neither bit 2 nor bit 4 (mask 6), one of them is filled in from
      // composer.changed(scope).
      if((flags & 6) == 0) {
         flags |= composer.changed(scope) ? 4 : 2;
      }

      // shouldExecute gets two inputs: whether the flags masked by 19 differ from 18, and bit 0.
      // When it declines, skipToGroupEnd keeps the output from the previous pass.
      if(composer.shouldExecute((flags & 19) != 18, flags & 1)) {
         a3_2 textModifier = new a3_2();
         ub_2.b(this.text, textModifier, this.color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.textStyle, composer, 0, 0, 131064);
         a3_2 labelModifier = new a3_2();
         PaywallKt.LifetimePriceLine(0, composer, this.label, labelModifier);
      } else {
         composer.skipToGroupEnd();
      }

      return ud.o_2.a;
   }
}
