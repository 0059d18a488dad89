/*
 * Composable content lambda with two branches, chosen by constructor. Variant 0 calls
 * ListNumberingDialogsKt.showPageNumberFormatDialog with the stored index, the two callbacks and
 * the flag. Variant 1 calls CardComponents.ToolbarCard with the callbacks and the flag. Both
 * branches compute a changed value through f1.r_2.T first and return ud.o_2.a.
 */
package app.viewer;

import app.home.CardComponents;

public final class TableEditContent implements kotlin.jvm.functions.Function2 {
   public final int variant;
   public final int boardFocusIndex;
   public final kotlin.jvm.functions.Function0 onBack;
   public final kotlin.jvm.functions.Function1 onRequestOpen;
   public final boolean toolbarVisible;

   /**
    * The constructor that takes the index first builds variant 0, and the other parameter order
    * builds variant 1.
    */
   public TableEditContent(int boardFocusIndex, int flags, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onRequestOpen, boolean toolbarVisible) {
      this.variant = 0;
      this.boardFocusIndex = boardFocusIndex;
      this.onBack = onBack;
      this.onRequestOpen = onRequestOpen;
      this.toolbarVisible = toolbarVisible;
   }

   public TableEditContent(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onRequestOpen, boolean toolbarVisible, int boardFocusIndex) {
      this.variant = 1;
      this.onBack = onBack;
      this.onRequestOpen = onRequestOpen;
      this.toolbarVisible = toolbarVisible;
      this.boardFocusIndex = boardFocusIndex;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      switch (this.variant) {
         case 0:
            {
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o1;
               // Variant 0 always passes T(1) as changed, whatever boardFocusIndex holds.
               int changed = f1.r_2.T(1);
               ListNumberingDialogsKt.showPageNumberFormatDialog(this.boardFocusIndex, changed, composer, this.onBack, this.onRequestOpen, this.toolbarVisible);
               break;
            }
         default:
            {
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o1;
               // Variant 1 uses boardFocusIndex as the changed bits with bit 0 forced on, so 6 is
               // passed as T(7).
               int changed = f1.r_2.T(this.boardFocusIndex | 1);
               CardComponents.ToolbarCard(this.onBack, this.onRequestOpen, this.toolbarVisible, composer, changed);
               break;
            }
      }

      return ud.o_2.a;
   }
}
