/*
 * Runs as a one-shot coroutine body that, when the sheet is loading and no edit is busy or
 * pending, starts editing at the position named by the first two text lines of the captured
 * EditTargetState. invoke builds a fresh instance through create and runs invokeSuspend on it, and
 * every path returns Unit. The MutableState holders are shared with the code that built this
 * effect, so the busy flag set here is seen there too.
 */
package app.viewer;

import java.util.List;

public final class PageLoadEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final boolean $canEdit;
   public final boolean $fullyLoaded;
   public final EditTargetState $pageInfo;
   public final androidx.compose.runtime.MutableState $isBusy$delegate;
   public final androidx.compose.runtime.MutableState $pendingRecordText$delegate;
   public final androidx.compose.runtime.MutableState $selectedRecord$delegate;
   public final androidx.compose.runtime.MutableState $selectedWindow$delegate;
   public final SpreadsheetViewState $sheet;

   public PageLoadEffect(SpreadsheetViewState sheet, boolean canEdit, boolean fullyLoaded, EditTargetState pageInfo, androidx.compose.runtime.MutableState isBusy, androidx.compose.runtime.MutableState pendingRecordText, androidx.compose.runtime.MutableState selectedWindow, androidx.compose.runtime.MutableState selectedRecord, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.$sheet = sheet;
      this.$canEdit = canEdit;
      this.$fullyLoaded = fullyLoaded;
      this.$pageInfo = pageInfo;
      this.$isBusy$delegate = isBusy;
      this.$pendingRecordText$delegate = pendingRecordText;
      this.$selectedWindow$delegate = selectedWindow;
      this.$selectedRecord$delegate = selectedRecord;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      o7.s_2.O(result);
      float barSize = ResourceHelper.barSize;
      androidx.compose.runtime.MutableState isBusy = this.$isBusy$delegate;
      kotlin.Unit unit = ud.o_2.a;
      // Gate: busy set, sheet not loading, or pending record text present each end the run with no
      // state change.
      if (!(Boolean)isBusy.getValue() && this.$sheet.isLoading() && (String)this.$pendingRecordText$delegate.getValue() == null) {
         boolean ready;
         if (this.$canEdit && this.$fullyLoaded) {
            ready = true;
         } else {
            ready = false;
         }

         // At this point ready is true only when canEdit and fullyLoaded both hold; it is then
         // recomputed so that an auto-fit sheet stops here.
         if (ready) {
            if (this.$sheet.isAutoFit()) {
               ready = false;
            } else {
               ready = true;
            }

            if (ready && ResourceHelper.isPageCurrent(this.$selectedWindow$delegate, this.$sheet)) {
               // Busy is set before the lines are read, so a later run over the same holders stops
               // at the gate above while it stays true.
               isBusy.setValue(Boolean.TRUE);
               EditTargetState pageInfo = this.$pageInfo;
               List lines = pageInfo.splitTextLines();
               if (lines != null) {
                  String firstText = (String)vd.o_2.v0(0, lines);
                  Integer first;
                  if (firstText != null) {
                     first = te.u_2.t0(firstText);
                  } else {
                     first = null;
                  }

                  String secondText = (String)vd.o_2.v0(1, lines);
                  Integer second;
                  if (secondText != null) {
                     second = te.u_2.t0(secondText);
                  } else {
                     second = null;
                  }

                  // Both values must be non-null for an edit to start; a null from either lookup
                  // skips straight to clearState.
                  if (first != null && second != null) {
                     boolean started = ResourceHelper.beginEditAt(this.$sheet, this.$canEdit, this.$fullyLoaded, this.$selectedRecord$delegate, this.$pendingRecordText$delegate, first, second, pageInfo.getText());
                     // Only a started edit returns here, leaving pageInfo untouched and setting
                     // the sheet's progress to first; every other outcome with a non-null line
                     // list reaches clearState.
                     if (started) {
                        this.$sheet.setProgressFraction(first);
                        return unit;
                     }
                  }

                  pageInfo.clearState();
               }
            }
         }

         return unit;
      } else {
         return unit;
      }
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      // selectedWindow is passed before selectedRecord to match the constructor's parameter order,
      // not the field order.
      return new PageLoadEffect(this.$sheet, this.$canEdit, this.$fullyLoaded, this.$pageInfo, this.$isBusy$delegate, this.$pendingRecordText$delegate, this.$selectedWindow$delegate, this.$selectedRecord$delegate, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      PageLoadEffect effect = (PageLoadEffect)create(scope, (kotlin.coroutines.Continuation)continuation);
      kotlin.Unit unit = ud.o_2.a;
      effect.invokeSuspend(unit);
      return unit;
   }
}
