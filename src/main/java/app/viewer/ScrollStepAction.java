/*
 * Moves a column window's offset by a fixed step of 80 and stores the result in the given int
 * state through CellEditor.setOffset. Direction 0 steps back and any other value steps forward.
 * The base offset is read from the window each time invoke runs, not from offsetState.
 */
package app.viewer;

import app.document2.ColumnWindow;

public final class ScrollStepAction implements kotlin.jvm.functions.Function0 {
   public final int direction;
   public final ColumnWindow window;
   public final androidx.compose.runtime.MutableIntState offsetState;

   public ScrollStepAction(ColumnWindow window, androidx.compose.runtime.MutableIntState offsetState, int direction) {
      this.direction = direction;
      this.window = window;
      this.offsetState = offsetState;
   }

   @Override
   public final Object invoke() {
      switch(this.direction) {
      case 0:
         {
            // Step back by 80, not below zero.
            int offset = this.window.offset - 80;
            // For example, an offset of 50 gives -30, which is stored as 0.
            int clamped = offset < 0 ? 0 : offset;
            CellEditor.setOffset(this.offsetState, clamped);
            break;
         }
      default:
         {
            // Step forward by 80, not past the maximum.
            ColumnWindow current = this.window;
            int offset = current.offset + 80;
            int max = current.maxOffset;
            // For example, offset 900 with maxOffset 950 gives 980, which is stored as 950.
            int clamped = offset > max ? max : offset;
            CellEditor.setOffset(this.offsetState, clamped);
            break;
         }
      }

      return ud.o_2.a;
   }
}
