/*
 * Composes a spreadsheet sheet view as a Compose content lambda. invoke builds one modifier chain
 * for focus, keys, zoom, drag preview and scrolling, then passes a remembered SheetRowsContent to
 * Ribbon as its rows content. Every input arrives through the constructor and stays fixed for the
 * instance. The states among them (zoom, selection, edit, merged cells, scroll and list state) are
 * shared with whoever built the instance, and zoom is read and written here only through two
 * remembered accessors tied to zoomState. The Composer slot calls in invoke run in the same order
 * on every pass, and the remembered values depend on that order.
 */
package app.viewer;

import java.util.List;
import java.util.Set;

/**
 * Implements Function2 so it can be invoked with a Composer and an Integer of changed flags, the
 * shape Compose uses for a content lambda that takes no parameters of its own.
 */
public final class DocumentScreen implements kotlin.jvm.functions.Function2 {
   public final y.s1_2 weightModifier;
   public final androidx.compose.ui.focus.FocusRequester focusRequester;
   public final kotlin.jvm.functions.Function1 onFocusChanged;
   public final SpreadsheetKeyHandler keyHandler;
   public final String label;
   public final StateHolder stateHolder;
   /**
    * Read through a remembered StateAccessor and written through a remembered FloatSetter, and
    * also captured by SheetRowsContent, so passing a different state object rebuilds all three.
    */
   public final androidx.compose.runtime.MutableFloatState zoomState;
   public final androidx.compose.foundation.ScrollState horizontalScroll;
   public final androidx.compose.foundation.lazy.LazyListState listState;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final long gridColor;
   public final float cellScale;
   public final long headerColor;
   public final app.strings.LocalizedStrings2 sheetData;
   public final kotlin.jvm.functions.Function0 onAction;
   public final int rowCount;
   public final int columnCount;
   public final androidx.compose.runtime.MutableState selectionState;
   public final kotlin.jvm.functions.Function2 onCellClick;
   public final boolean showGrid;
   public final kotlin.jvm.functions.Function1 onRowClick;
   public final List columnWidths;
   public final List rowHeights;
   public final long selectionColor;
   public final kotlin.jvm.functions.Function1 onColumnResize;
   public final kotlin.jvm.functions.Function1 onRowResize;
   public final boolean frozenHeader;
   public final int frozenRows;
   public final long highlightColor;
   public final kotlin.jvm.functions.Function1 onSelectionChange;
   public final Set selectedCells;
   public final kotlin.jvm.functions.Function1 onEdit;
   public final androidx.compose.runtime.MutableState editState;
   public final SheetSearchMatch searchMatch;
   public final boolean editable;
   public final kotlin.jvm.functions.Function3 cellDecoration;
   public final androidx.compose.runtime.State mergedCells;
   public final kotlin.jvm.functions.Function0 onDismiss;
   public final long textColor;
   public final long secondaryTextColor;
   public final String fontFamilyName;
   public final boolean rtl;
   public final boolean wrapText;
   public final List images;
   public final List charts;

   /**
    * Stores every argument as given with no checks; a null reaches invoke and whatever it is
    * passed to.
    */
   public DocumentScreen(y.s1_2 weightModifier, androidx.compose.ui.focus.FocusRequester focusRequester, kotlin.jvm.functions.Function1 onFocusChanged, SpreadsheetKeyHandler keyHandler, String label, StateHolder stateHolder, androidx.compose.runtime.MutableFloatState zoomState, androidx.compose.foundation.ScrollState horizontalScroll, androidx.compose.foundation.lazy.LazyListState listState, kotlinx.coroutines.CoroutineScope scope, long gridColor, float cellScale, long headerColor, app.strings.LocalizedStrings2 sheetData, kotlin.jvm.functions.Function0 onAction, int rowCount, int columnCount, androidx.compose.runtime.MutableState selectionState, kotlin.jvm.functions.Function2 onCellClick, boolean showGrid, kotlin.jvm.functions.Function1 onRowClick, List columnWidths, List rowHeights, long selectionColor, kotlin.jvm.functions.Function1 onColumnResize, kotlin.jvm.functions.Function1 onRowResize, boolean frozenHeader, int frozenRows, long highlightColor, kotlin.jvm.functions.Function1 onSelectionChange, Set selectedCells, kotlin.jvm.functions.Function1 onEdit, androidx.compose.runtime.MutableState editState, SheetSearchMatch searchMatch, boolean editable, kotlin.jvm.functions.Function3 cellDecoration, androidx.compose.runtime.State mergedCells, kotlin.jvm.functions.Function0 onDismiss, long textColor, long secondaryTextColor, String fontFamilyName, boolean rtl, boolean wrapText, List images, List charts) {
      this.weightModifier = weightModifier;
      this.focusRequester = focusRequester;
      this.onFocusChanged = onFocusChanged;
      this.keyHandler = keyHandler;
      this.label = label;
      this.stateHolder = stateHolder;
      this.zoomState = zoomState;
      this.horizontalScroll = horizontalScroll;
      this.listState = listState;
      this.scope = scope;
      this.gridColor = gridColor;
      this.cellScale = cellScale;
      this.headerColor = headerColor;
      this.sheetData = sheetData;
      this.onAction = onAction;
      this.rowCount = rowCount;
      this.columnCount = columnCount;
      this.selectionState = selectionState;
      this.onCellClick = onCellClick;
      this.showGrid = showGrid;
      this.onRowClick = onRowClick;
      this.columnWidths = columnWidths;
      this.rowHeights = rowHeights;
      this.selectionColor = selectionColor;
      this.onColumnResize = onColumnResize;
      this.onRowResize = onRowResize;
      this.frozenHeader = frozenHeader;
      this.frozenRows = frozenRows;
      this.highlightColor = highlightColor;
      this.onSelectionChange = onSelectionChange;
      this.selectedCells = selectedCells;
      this.onEdit = onEdit;
      this.editState = editState;
      this.searchMatch = searchMatch;
      this.editable = editable;
      this.cellDecoration = cellDecoration;
      this.mergedCells = mergedCells;
      this.onDismiss = onDismiss;
      this.textColor = textColor;
      this.secondaryTextColor = secondaryTextColor;
      this.fontFamilyName = fontFamilyName;
      this.rtl = rtl;
      this.wrapText = wrapText;
      this.images = images;
      this.charts = charts;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = (Integer)changedArg;
      // The body runs unless the low two bits of changed equal 2 and the composer allows skipping;
      // in the skip case the else branch keeps the previous output.
      if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         y.s1_2 weightModifier = this.weightModifier;
         androidx.compose.ui.focus.FocusRequester focusRequester = this.focusRequester;
         // The chain starts from weightModifier joined with focusRequester through a2.d_2.k;
         // focusRequester is also captured by the rows content further down.
         androidx.compose.ui.Modifier modifier = a2.d_2.k(weightModifier, focusRequester);
         kotlin.jvm.functions.Function1 onFocusChanged = this.onFocusChanged;
         // A callback is rebuilt only when the input it captures changed or its slot is still
         // empty, so recompositions with the same onFocusChanged reuse the same object.
         boolean focusCallbackChanged = composer.changed(onFocusChanged);
         Object focusCallback = composer.rememberedValue();
         // The sentinel held in empty marks a slot that has never stored a value, which is true on
         // the first composition.
         Object empty = f1.l_2.a;
         if(focusCallbackChanged || focusCallback == empty) {
            focusCallback = new b1.g9_2(24, onFocusChanged);
            composer.updateRememberedValue(focusCallback);
         }

         // Layers the remembered focus callback, then keyHandler, then q.m0_2.e with false and 3
         // on top of the weight and focus modifier, in that order.
         androidx.compose.ui.Modifier focusModifier = q.m0_2.e(n2.e_2.w(a2.d_2.A(modifier, (kotlin.jvm.functions.Function1)focusCallback), this.keyHandler), false, 3);
         androidx.compose.runtime.MutableFloatState zoomState = this.zoomState;
         boolean zoomReaderChanged = composer.changed(zoomState);
         Object zoomReader = composer.rememberedValue();
         // The reader and the writer each need their own changed(zoomState) call because every
         // changed call uses its own slot; both are rebuilt together when zoomState is replaced.
         if(zoomReaderChanged || zoomReader == empty) {
            zoomReader = new StateAccessor(zoomState, 3);
            composer.updateRememberedValue(zoomReader);
         }

         kotlin.jvm.functions.Function0 readZoom = (kotlin.jvm.functions.Function0)zoomReader;
         boolean zoomWriterChanged = composer.changed(zoomState);
         Object zoomWriter = composer.rememberedValue();
         if(zoomWriterChanged || zoomWriter == empty) {
            zoomWriter = new FloatSetter(zoomState, 7);
            composer.updateRememberedValue(zoomWriter);
         }

         kotlin.jvm.functions.Function1 writeZoom = (kotlin.jvm.functions.Function1)zoomWriter;
         // Built anew on every executed pass rather than remembered, so withDragPreview gets a
         // fresh dispatcher each time.
         LambdaDispatcher5 dispatcher = new LambdaDispatcher5(29);
         String label = this.label;
         StateHolder stateHolder = this.stateHolder;
         androidx.compose.foundation.ScrollState horizontalScroll = this.horizontalScroll;
         androidx.compose.foundation.lazy.LazyListState listState = this.listState;
         // horizontalScroll and listState go into both withDragPreview and sa.p_2.O. listState
         // also goes to Ribbon below, so all three calls must get the same state objects.
         androidx.compose.ui.Modifier sheetModifier = AppUtilsKt2.withPreview(sa.p_2.O(AppUtilsKt2.withDragPreview(focusModifier, label, stateHolder, 0.6F, 4.0F, readZoom, writeZoom, horizontalScroll, listState, this.scope, 0.0F, dispatcher), horizontalScroll, listState, 0.0F, composer, 0, 4), stateHolder);
         // The rows content is rebuilt only when one of the captured inputs changed.
         long gridColor = this.gridColor;
         // invalid folds one changed or changedInstance check for every value the rows content
         // captures; a single true forces a new SheetRowsContent. Each call compares against and
         // stores into its own slot, so adding, removing or reordering calls shifts which stored
         // value each comparison sees.
         boolean invalid = composer.changed(gridColor);
         float cellScale = this.cellScale;
         invalid |= composer.changed(cellScale);
         long headerColor = this.headerColor;
         invalid |= composer.changed(headerColor);
         invalid |= composer.changed(zoomState);
         app.strings.LocalizedStrings2 sheetData = this.sheetData;
         invalid |= composer.changedInstance(sheetData);
         kotlin.jvm.functions.Function0 onAction = this.onAction;
         invalid |= composer.changed(onAction);
         invalid |= composer.changed(horizontalScroll);
         int rowCount = this.rowCount;
         invalid |= composer.changed(rowCount);
         int columnCount = this.columnCount;
         invalid |= composer.changed(columnCount);
         androidx.compose.runtime.MutableState selectionState = this.selectionState;
         invalid |= composer.changed(selectionState);
         kotlin.jvm.functions.Function2 onCellClick = this.onCellClick;
         invalid |= composer.changed(onCellClick);
         // The calls with null or a fixed value still take a slot each and must stay in place to
         // keep the later comparisons aligned.
         invalid |= composer.changedInstance(null);
         boolean showGrid = this.showGrid;
         invalid |= composer.changed(showGrid);
         kotlin.jvm.functions.Function1 onRowClick = this.onRowClick;
         invalid |= composer.changed(onRowClick);
         List columnWidths = this.columnWidths;
         invalid |= composer.changedInstance(columnWidths);
         List rowHeights = this.rowHeights;
         invalid |= composer.changedInstance(rowHeights);
         long selectionColor = this.selectionColor;
         invalid |= composer.changed(selectionColor);
         kotlin.jvm.functions.Function1 onColumnResize = this.onColumnResize;
         invalid |= composer.changed(onColumnResize);
         kotlin.jvm.functions.Function1 onRowResize = this.onRowResize;
         invalid |= composer.changed(onRowResize);
         boolean frozenHeader = this.frozenHeader;
         invalid |= composer.changed(frozenHeader);
         int frozenRows = this.frozenRows;
         invalid |= composer.changed(frozenRows);
         invalid |= composer.changedInstance(vd.x_2.g);
         long highlightColor = this.highlightColor;
         invalid |= composer.changed(highlightColor);
         invalid |= composer.changed(null);
         kotlin.jvm.functions.Function1 onSelectionChange = this.onSelectionChange;
         invalid |= composer.changed(onSelectionChange);
         Set selectedCells = this.selectedCells;
         invalid |= composer.changedInstance(selectedCells);
         kotlin.jvm.functions.Function1 onEdit = this.onEdit;
         invalid |= composer.changed(onEdit);
         invalid |= composer.changed(null);
         androidx.compose.runtime.MutableState editState = this.editState;
         invalid |= composer.changed(editState);
         SheetSearchMatch searchMatch = this.searchMatch;
         invalid |= composer.changed(searchMatch);
         boolean editable = this.editable;
         invalid |= composer.changed(editable);
         kotlin.jvm.functions.Function3 cellDecoration = this.cellDecoration;
         invalid |= composer.changed(cellDecoration);
         androidx.compose.runtime.State mergedCells = this.mergedCells;
         invalid |= composer.changed(mergedCells);
         invalid |= composer.changed(null);
         kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
         invalid |= composer.changed(onDismiss);
         invalid |= composer.changed(focusRequester);
         invalid |= composer.changedInstance(null);
         long textColor = this.textColor;
         invalid |= composer.changed(textColor);
         long secondaryTextColor = this.secondaryTextColor;
         invalid |= composer.changed(secondaryTextColor);
         String fontFamilyName = this.fontFamilyName;
         invalid |= composer.changed(fontFamilyName);
         boolean rtl = this.rtl;
         invalid |= composer.changed(rtl);
         boolean wrapText = this.wrapText;
         invalid |= composer.changed(wrapText);
         List images = this.images;
         invalid |= composer.changedInstance(images);
         List charts = this.charts;
         invalid |= composer.changedInstance(charts);
         Object rows = composer.rememberedValue();
         // Example: if only rowCount goes from 100 to 101, invalid becomes true and the rows
         // content is rebuilt with the new count; if nothing changed, the stored instance is
         // reused.
         if(invalid || rows == empty) {
            // SheetRowsContent takes its arguments in its own order (charts first, fontFamilyName
            // last), not the field order, so any new input must go in by position.
            rows = new SheetRowsContent(charts, gridColor, frozenHeader, frozenRows, images, cellScale, headerColor, sheetData, onAction, horizontalScroll, zoomState, rowCount, columnCount, onCellClick, selectionState, showGrid, onRowClick, columnWidths, rowHeights, selectionColor, onColumnResize, onRowResize, highlightColor, onSelectionChange, selectedCells, onEdit, searchMatch, editable, cellDecoration, mergedCells, onDismiss, focusRequester, textColor, secondaryTextColor, rtl, wrapText, editState, fontFamilyName);
            composer.updateRememberedValue(rows);
         }

         // Ribbon gets the combined sheetModifier, the same listState used in the modifier chain,
         // and the remembered rows content; the nulls and false are passed as they stand.
         app.ui2.RibbonKt.Ribbon(sheetModifier, listState, null, null, null, false, (kotlin.jvm.functions.Function1)rows, composer, 1572864, 60);
      } else {
         // Skipping leaves the whole group as it was, including every remembered callback and the
         // rows content.
         composer.skipToGroupEnd();
      }

      return ud.o_2.a;
   }
}
