/*
 * Action that flips one style flag on the captured TextTypeface and passes the resulting copy to
 * onChange: variant 0 toggles bold, any other variant toggles italic.
 */
package app.viewer4;

import app.document3.TextTypeface;

public final class FlagToggleAction implements kotlin.jvm.functions.Function0 {
   public final int variant;
   public final TextTypeface pageCopy;
   public final kotlin.jvm.functions.Function1 onChange;

   public FlagToggleAction(TextTypeface pageCopy, kotlin.jvm.functions.Function1 onChange, int variant) {
      this.variant = variant;
      this.pageCopy = pageCopy;
      this.onChange = onChange;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0: {
            TextTypeface current = this.pageCopy;
            // With no typeface captured nothing is reported, but the action still completes
            // normally.
            if (current != null) {
               // The flip is computed from pageCopy as captured at construction, not from any
               // later value.
               TextTypeface updated = TextTypeface.copy$default(current, !current.bold, false, 11);
               onChange.invoke(updated);
            }
            return kd.o_2.a;
         }
         default: {
            TextTypeface current = this.pageCopy;
            if (current != null) {
               TextTypeface updated = TextTypeface.copy$default(current, false, !current.italic, 7);
               onChange.invoke(updated);
            }
            return kd.o_2.a;
         }
      }
   }
}
