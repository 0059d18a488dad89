/*
 * Function2 that a Compose caller runs with a Composer and an Integer of change flags, and that
 * re-runs DocumentViewerKt.SearchNavigation with the page index, row index, two actions and
 * Modifier captured at construction. The incoming flags are unboxed and dropped, and fresh flags
 * from t_2.T(1) go to SearchNavigation instead, so the caller's change information never reaches
 * it.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.t_2;
import kd.o_2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutCallback implements kotlin.jvm.functions.Function2 {
   public final kotlin.jvm.functions.Function0 firstAction;
   public final int pageIndex;
   public final androidx.compose.ui.Modifier target;
   public final kotlin.jvm.functions.Function0 secondAction;
   public final int rowIndex;
   public final int mode;

   // changed is not kept
   public LayoutCallback(int pageIndex, int rowIndex, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, androidx.compose.ui.Modifier target, int changed, int mode) {
      this.mode = mode;
      this.pageIndex = pageIndex;
      this.rowIndex = rowIndex;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.target = target;
   }

   @Override
   public final Object invoke(Object p0, Object changedFlags) {
      // The 0 case and the default run the same statements, so the value of mode does not change
      // what happens.
      switch (mode) {
         case 0:
            Composer composer = (Composer)p0;
            ((Integer)changedFlags).intValue();
            int updatedFlags = t_2.T(1);
            DocumentViewerKt.SearchNavigation(pageIndex, rowIndex, firstAction, secondAction, target, composer, updatedFlags);
            break;
         default:
            composer = (Composer)p0;
            ((Integer)changedFlags).intValue();
            updatedFlags = t_2.T(1);
            DocumentViewerKt.SearchNavigation(pageIndex, rowIndex, firstAction, secondAction, target, composer, updatedFlags);
      }

      // The same o_2.a is returned whichever branch ran.
      return o_2.a;
   }
}
