/*
 * Two callbacks in one class that update a pager and the busy and failed state, with kind picking
 * between them. Kind 0 takes a Float page position, stores it as an int, clears busy and sets
 * failed to false. Kind 1 takes a String result, sets busy to false and, only when the result is
 * null, clears failed and passes the pager with 1 to lf.b_2.u.
 */
package app.viewer4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageSaveCallback implements Function1 {
   // Selects which of the two callbacks this instance performs.
   public final int kind;
   public final MutableIntState pager;
   public final MutableState busy;
   public final MutableState failed;

   /**
    * Argument order alone chooses the variant: busy first gives kind 1, while pager first gives
    * kind 0.
    */
   public PageSaveCallback(MutableState busy, MutableState failed, MutableIntState pager) {
      this.kind = 1;
      this.busy = busy;
      this.failed = failed;
      this.pager = pager;
   }

   public PageSaveCallback(MutableIntState pager, MutableState busy, MutableState failed) {
      this.kind = 0;
      this.pager = pager;
      this.busy = busy;
      this.failed = failed;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            // The cast truncates toward zero; for example, 2.9f sets page 2 and -0.5f sets page 0.
            int page = (int)((Float)value).floatValue();
            this.pager.setIntValue(page);
            this.busy.setValue((Object)null);
            this.failed.setValue(false);
            return Unit.INSTANCE;
         }
         default: {
            String text = (String)value;
            this.busy.setValue(false);
            // A non-null string leaves failed and the pager untouched.
            if (text == null) {
               this.failed.setValue((Object)null);
               lf.b_2.u(this.pager, 1);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
