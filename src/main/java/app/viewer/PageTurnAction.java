package app.viewer;

import android.content.Context;

/**
 * Passes every stored argument straight to ResourceHelper.insertAt. Only the insert position
 * depends on variant.
 */
public final class PageTurnAction implements kotlin.jvm.functions.Function0 {
   public final int variant;
   public final SpreadsheetViewState viewState;
   public final int index;
   public final boolean checked;
   public final boolean enabled;
   public final f1.d1_2 visibleState;
   public final Context context;
   public final f1.d1_2 errorState;
   public final f1.d1_2 directionState;
   public final kotlin.jvm.functions.Function1 onClose;
   public final PdfViewState pdfState;
   public final kotlinx.coroutines.CoroutineScope scope;

   public PageTurnAction(SpreadsheetViewState viewState, int index, boolean checked, boolean enabled, f1.d1_2 visibleState, Context context, f1.d1_2 errorState, f1.d1_2 directionState, kotlin.jvm.functions.Function1 onClose, PdfViewState pdfState, kotlinx.coroutines.CoroutineScope scope, int variant) {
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
      f1.d1_2 visibleState = this.visibleState;
      Context context = this.context;
      f1.d1_2 errorState = this.errorState;
      f1.d1_2 directionState = this.directionState;
      kotlin.jvm.functions.Function1 onClose = this.onClose;
      PdfViewState pdfState = this.pdfState;
      kotlinx.coroutines.CoroutineScope scope = this.scope;
      InsertPosition position;
      // Variant 0 inserts Before. Every other value, including negative ones, inserts After.
      switch(this.variant) {
      case 0:
         position = InsertPosition.Before;
         break;
      default:
         position = InsertPosition.After;
      }

      ResourceHelper.insertAt(viewState, index, checked, enabled, visibleState, context, errorState, directionState, onClose, pdfState, scope, position);
      return ud.o_2.a;
   }
}
