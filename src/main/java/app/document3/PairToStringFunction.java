/*
 * Two-argument function that asks the owner's textProvider for text at a pair of Integers. Any
 * non-null text is passed through PdfUtils.normalizeText, and a null text gives null.
 */
package app.document3;

import kotlin.jvm.functions.Function2;

public final class PairToStringFunction implements Function2 {
   public final int mode;
   public final WhiteboardFrameGenerator owner;

   public PairToStringFunction(WhiteboardFrameGenerator owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object x, Object y) {
      int mode = this.mode;
      String result = null;
      WhiteboardFrameGenerator owner = this.owner;
      // Both arguments must be Integers or the casts fail. They are passed to textProvider in the
      // same order.
      Integer first = (Integer) x;
      Integer second = (Integer) y;
      switch (mode) {
         case 0: {
            String text = (String) owner.textProvider.invoke(first, second);
            if (text != null) {
               result = PdfUtils.normalizeText(text);
            }
            return result;
         }
         case 1: {
            String text = (String) owner.textProvider.invoke(first, second);
            if (text != null) {
               result = PdfUtils.normalizeText(text);
            }
            return result;
         }
         // All three branches run the same steps, so the mode value does not change the result.
         default: {
            String text = (String) owner.textProvider.invoke(first, second);
            if (text != null) {
               result = PdfUtils.normalizeText(text);
            }
            return result;
         }
      }
   }
}
