/*
 * Seeds or clears a spreadsheet view state as a suspend lambda whose body is chosen by label. With
 * label 0 and enabled set, an empty sheet list is replaced by a one-row, one-cell grid holding an
 * empty string, used as both headers and sheets, and the load result becomes a cell selection with
 * all four coordinates zero. With any other label and enabled not set, the range text is emptied.
 * invoke builds a fresh copy through create and runs its body once, always returning Unit.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class InitSheetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean enabled;
   /**
    * 0 selects the seeding body and any other value the clearing body; create keeps 0 and turns
    * every other value into 1, so copies stay in the same mode.
    */
   public final int label;
   public final SpreadsheetViewState sheetModel;

   public InitSheetCoroutine(boolean enabled, SpreadsheetViewState sheetModel, Continuation completion, int label) {
      super(2, completion);
      this.label = label;
      this.enabled = enabled;
      this.sheetModel = sheetModel;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      switch (this.label) {
         case 0 -> {
            InitSheetCoroutine coroutine = (InitSheetCoroutine) this.create((CoroutineScope) receiver, (Continuation) completion);
            coroutine.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         default -> {
            InitSheetCoroutine coroutine = (InitSheetCoroutine) this.create((CoroutineScope) receiver, (Continuation) completion);
            coroutine.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.label) {
         case 0 -> {
            SpreadsheetViewState sheetModel = this.sheetModel;
            return new InitSheetCoroutine(this.enabled, sheetModel, completion, 0);
         }
         default -> {
            SpreadsheetViewState sheetModel = this.sheetModel;
            return new InitSheetCoroutine(this.enabled, sheetModel, completion, 1);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.label) {
         case 0 -> {
            ComposeUtilsKt.throwIfFailure(result);
            if (this.enabled) {
               SpreadsheetViewState sheetModel = this.sheetModel;
               // Sheets that are already present are left as they are; only an empty list gets
               // seeded.
               if (sheetModel.getSheets().isEmpty()) {
                  List emptySheet = ComposeUtilsKt.singletonListOf(ComposeUtilsKt.singletonListOf(""));
                  // Headers and sheets receive the very same list object rather than two separate
                  // grids.
                  sheetModel.setHeaders(emptySheet);
                  sheetModel.setSheets(emptySheet);
                  // The selection starts at the first cell, matching the single cell just created.
                  sheetModel.setLoadResult(new SheetSelection(SelectionUnit.Cell, 0, 0, 0, 0));
               }
            }
         }
         default -> {
            ComposeUtilsKt.throwIfFailure(result);
            // Runs only when the flag is off, the opposite condition to the seeding body.
            if (!this.enabled) {
               this.sheetModel.rangeText.setValue("");
            }
         }
      }

      return Unit.INSTANCE;
   }
}
