/*
 * A zero-argument callback that clears five MutableState values when invoked, choosing how to
 * clear them by the variant fixed at construction.
 */
package app.viewer3;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import unit.Unit;

public final class ResetStatesAction implements Function0 {
   public final int variant;
   public final MutableState expanded;
   public final MutableState selected;
   public final MutableState hovered;
   public final MutableState focused;
   public final MutableState pressed;

   public ResetStatesAction(MutableState expanded, MutableState selected, MutableState hovered, MutableState focused, MutableState pressed, int variant) {
      this.variant = variant;
      this.expanded = expanded;
      this.selected = selected;
      this.hovered = hovered;
      this.focused = focused;
      this.pressed = pressed;
   }

   @Override
   public final Object invoke() {
      // Variant 0 treats all five states as boolean flags; any other value, not just 1, takes the
      // default branch.
      switch(this.variant) {
      case 0:
         ViewerStates.setFlagState(this.expanded, false);
         this.selected.setValue(false);
         this.hovered.setValue(false);
         this.focused.setValue(false);
         this.pressed.setValue(false);
         break;
      default:
         // Here selected becomes an empty list and the last three become null, so these states
         // must accept those values.
         ViewerStates.setListState(this.expanded, false);
         this.selected.setValue(EmptyList.INSTANCE);
         this.hovered.setValue((Object)null);
         this.focused.setValue((Object)null);
         this.pressed.setValue((Object)null);
      }

      // The same Unit result is returned on both branches.
      return Unit.INSTANCE;
   }
}
