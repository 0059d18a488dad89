/*
 * Click handler that clears the flag in visible and then reports an index to onSelect, always in
 * that order. Mode 0 reports index itself; any other mode clears the flag through
 * StateFlags.setFlag and reports index + 1.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class ResetFlagAction implements Function0 {
   public final Function1 onSelect;
   public final int index;
   public final MutableState visible;
   // Selects which of the variants below this instance runs.
   public final int mode;

   public ResetFlagAction(Function1 onSelect, int index, MutableState visible, int mode) {
      this.mode = mode;
      this.onSelect = onSelect;
      this.index = index;
      this.visible = visible;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            this.visible.setValue(Boolean.FALSE);
            Integer selected = this.index;
            this.onSelect.invoke(selected);
            break;
         default:
            StateFlags.setFlag(this.visible, false);
            // Example: index 2 reports 3.
            int nextIndex = this.index + 1;
            Integer next = nextIndex;
            this.onSelect.invoke(next);
      }

      return Unit.INSTANCE;
   }
}
