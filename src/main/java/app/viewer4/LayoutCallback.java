package app.viewer4;

import app.compose.runtime.l0_2;
import app.compose.runtime.t_2;
import kd.o_2;
import v1.r_2;
import app.functions.a_2;
import app.functions.e_2;

/**
 * Re-invokes SearchNavigation with the page, row, actions and target captured at construction.
 */
public final class LayoutCallback implements e_2 {
   public final a_2 firstAction;
   public final int pageIndex;
   public final r_2 target;
   public final a_2 secondAction;
   public final int rowIndex;
   public final int mode;

   // changed is not kept
   public LayoutCallback(int pageIndex, int rowIndex, a_2 firstAction, a_2 secondAction, r_2 target, int changed, int mode) {
      this.mode = mode;
      this.pageIndex = pageIndex;
      this.rowIndex = rowIndex;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.target = target;
   }

   @Override
   public final Object n(Object p0, Object changedFlags) {
      // Both branches make the same call, so mode does not change what this does.
      switch (mode) {
         case 0:
            l0_2 composer = (l0_2)p0;
            ((Integer)changedFlags).intValue();
            int updatedFlags = t_2.T(1);
            DocumentViewerKt.SearchNavigation(pageIndex, rowIndex, firstAction, secondAction, target, composer, updatedFlags);
            break;
         default:
            composer = (l0_2)p0;
            ((Integer)changedFlags).intValue();
            updatedFlags = t_2.T(1);
            DocumentViewerKt.SearchNavigation(pageIndex, rowIndex, firstAction, secondAction, target, composer, updatedFlags);
      }

      return o_2.a;
   }
}
