/*
 * Function0 that forwards all captured view state, context, callbacks and scope to
 * ResourceHelper.insertAt, together with an InsertPosition chosen from the variant. The
 * MutableState fields hold the state objects themselves, so insertAt works with whatever they
 * contain at the moment the action runs, not at construction.
 */
package app.viewer;

import android.content.Context;

public final class PageTurnAction implements kotlin.jvm.functions.Function0 {
   /**
    * Only affects the position: 0 means Before, and every other value means After.
    */
   public final int variant;
   public final SpreadsheetViewState viewState;
   public final int index;
   public final boolean checked;
   public final boolean enabled;
   public final androidx.compose.runtime.MutableState visibleState;
   public final Context context;
   public final androidx.compose.runtime.MutableState errorState;
   public final androidx.compose.runtime.MutableState directionState;
   public final kotlin.jvm.functions.Function1 onClose;
   public final PdfViewState pdfState;
   public final kotlinx.coroutines.CoroutineScope scope;

   /**
    * variant comes last in the parameter list but is stored first; no argument is checked at
    * construction.
    */
   public PageTurnAction(SpreadsheetViewState viewState, int index, boolean checked, boolean enabled, androidx.compose.runtime.MutableState visibleState, Context context, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState directionState, kotlin.jvm.functions.Function1 onClose, PdfViewState pdfState, kotlinx.coroutines.CoroutineScope scope, int variant) {
      this.variant = variant;
      this.viewState = viewState;
      this.index = index;
      this.checked = checked;
      this.enabled = enabled;
      this.visibleState = visibleState;
      this.context = context;
      this.errorState = errorState;
      this.directionState = directionState;
      this.onClose = onClose;
      this.pdfState = pdfState;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      SpreadsheetViewState viewState = this.viewState;
      int index = this.index;
      boolean checked = this.checked;
      boolean enabled = this.enabled;
      androidx.compose.runtime.MutableState visibleState = this.visibleState;
      Context context = this.context;
      androidx.compose.runtime.MutableState errorState = this.errorState;
      androidx.compose.runtime.MutableState directionState = this.directionState;
      kotlin.jvm.functions.Function1 onClose = this.onClose;
      PdfViewState pdfState = this.pdfState;
      kotlinx.coroutines.CoroutineScope scope = this.scope;
      InsertPosition position;
      // Example: variant 0 gives InsertPosition.Before, while variants 1, 2 or -1 fall to default
      // and give After.
      switch(this.variant) {
      case 0:
         position = InsertPosition.Before;
         break;
      default:
         position = InsertPosition.After;
      }

      // Arguments keep the constructor's order with the position appended last; any value insertAt
      // returns is not used.
      ResourceHelper.insertAt(viewState, index, checked, enabled, visibleState, context, errorState, directionState, onClose, pdfState, scope, position);
      return ud.o_2.a;
   }
}
