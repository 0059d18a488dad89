package app.viewer;

import app.home.CardComponents;

public final class TableEditContent implements ke.e_2 {
   public final int variant;
   public final int boardFocusIndex;
   public final ke.a_2 onBack;
   public final ke.c_2 onRequestOpen;
   public final boolean toolbarVisible;

   /**
    * Variant 0 passes boardFocusIndex as the first argument of showPageNumberFormatDialog and
    * always uses the constant 1 for the changed value.
    */
   public TableEditContent(int boardFocusIndex, int flags, ke.a_2 onBack, ke.c_2 onRequestOpen, boolean toolbarVisible) {
      this.variant = 0;
      this.boardFocusIndex = boardFocusIndex;
      this.onBack = onBack;
      this.onRequestOpen = onRequestOpen;
      this.toolbarVisible = toolbarVisible;
   }

   /**
    * Argument order differs from the other constructor: boardFocusIndex comes last here. In this
    * mode it is turned into the changed value passed to ToolbarCard.
    */
   public TableEditContent(ke.a_2 onBack, ke.c_2 onRequestOpen, boolean toolbarVisible, int boardFocusIndex) {
      this.variant = 1;
      this.onBack = onBack;
      this.onRequestOpen = onRequestOpen;
      this.toolbarVisible = toolbarVisible;
      this.boardFocusIndex = boardFocusIndex;
   }

   @Override
   public final Object m(Object o1, Object o2) {
      switch (this.variant) {
         case 0:
            {
               f1.i0_2 composer = (f1.i0_2)o1;
               int changed = f1.r_2.T(1);
               ListNumberingDialogsKt.showPageNumberFormatDialog(this.boardFocusIndex, changed, composer, this.onBack, this.onRequestOpen, this.toolbarVisible);
               break;
            }
         default:
            {
               f1.i0_2 composer = (f1.i0_2)o1;
               int changed = f1.r_2.T(this.boardFocusIndex | 1);
               CardComponents.ToolbarCard(this.onBack, this.onRequestOpen, this.toolbarVisible, composer, changed);
               break;
            }
      }

      return ud.o_2.a;
   }
}
