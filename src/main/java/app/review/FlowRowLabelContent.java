package app.review;

import app.ui.ub_2;

import f1.i0_2;

import g3.p0_2;

import y.a3_2;
import y.b1_2;

/**
 * Draws text in color and textStyle, then the lifetime price line for label.
 */
public final class FlowRowLabelContent implements ke.f_2 {
   public final String label;
   public final long color;
   public final String text;
   public final p0_2 textStyle;

   public FlowRowLabelContent(String text, long color, p0_2 textStyle, String label) {
      this.text = text;
      this.color = color;
      this.textStyle = textStyle;
      this.label = label;
   }

   @Override
   public final Object b(Object o1, Object o2, Object o3) {
      b1_2 scope = (b1_2)o1;
      i0_2 composer = (i0_2)o2;
      int flags = (Integer)o3;
      le.k_2.g(scope, "$this$FlowRow");
      // If the caller set neither bit 2 nor bit 4 (mask 6), one of them is filled in from
      // composer.h(scope).
      if((flags & 6) == 0) {
         flags |= composer.h(scope) ? 4 : 2;
      }

      // Mask 19 covers bits 1, 2 and 16. The second argument is false only when the result is
      // exactly 18.
      if(composer.W(flags & 1, (flags & 19) != 18)) {
         a3_2 textModifier = new a3_2();
         ub_2.b(this.text, textModifier, this.color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.textStyle, composer, 0, 0, 131064);
         a3_2 labelModifier = new a3_2();
         PaywallKt.LifetimePriceLine(0, composer, this.label, labelModifier);
      } else {
         composer.Z();
      }

      return ud.o_2.a;
   }
}
