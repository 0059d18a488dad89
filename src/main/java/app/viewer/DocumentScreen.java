package app.viewer;

import java.util.List;
import java.util.Set;

/**
 * Lays out the sheet screen. Every input is held in a field and copied to a local on each call, so
 * the checks and constructors below always see one consistent snapshot.
 */
public final class DocumentScreen implements ke.e_2 {
   public final y.s1_2 weightModifier;
   public final a2.x_2 focusRequester;
   public final ke.c_2 onFocusChanged;
   public final SpreadsheetKeyHandler keyHandler;
   public final String label;
   public final StateHolder stateHolder;
   public final f1.i1_2 zoomState;
   public final q.d2_2 horizontalScroll;
   public final a0.n0_2 listState;
   public final we.x_2 scope;
   public final long gridColor;
   public final float cellScale;
   public final long headerColor;
   public final oc.e_2 sheetData;
   public final ke.a_2 onAction;
   public final int rowCount;
   public final int columnCount;
   public final f1.d1_2 selectionState;
   public final ke.e_2 onCellClick;
   public final boolean showGrid;
   public final ke.c_2 onRowClick;
   public final List columnWidths;
   public final List rowHeights;
   public final long selectionColor;
   public final ke.c_2 onColumnResize;
   public final ke.c_2 onRowResize;
   public final boolean frozenHeader;
   public final int frozenRows;
   public final long highlightColor;
   public final ke.c_2 onSelectionChange;
   public final Set selectedCells;
   public final ke.c_2 onEdit;
   public final f1.d1_2 editState;
   public final SheetSearchMatch searchMatch;
   public final boolean editable;
   public final ke.f_2 cellDecoration;
   public final f1.w2_2 mergedCells;
   public final ke.a_2 onDismiss;
   public final long textColor;
   public final long secondaryTextColor;
   public final String fontFamilyName;
   public final boolean rtl;
   public final boolean wrapText;
   public final List images;
   public final List charts;

   public DocumentScreen(y.s1_2 weightModifier, a2.x_2 focusRequester, ke.c_2 onFocusChanged, SpreadsheetKeyHandler keyHandler, String label, StateHolder stateHolder, f1.i1_2 zoomState, q.d2_2 horizontalScroll, a0.n0_2 listState, we.x_2 scope, long gridColor, float cellScale, long headerColor, oc.e_2 sheetData, ke.a_2 onAction, int rowCount, int columnCount, f1.d1_2 selectionState, ke.e_2 onCellClick, boolean showGrid, ke.c_2 onRowClick, List columnWidths, List rowHeights, long selectionColor, ke.c_2 onColumnResize, ke.c_2 onRowResize, boolean frozenHeader, int frozenRows, long highlightColor, ke.c_2 onSelectionChange, Set selectedCells, ke.c_2 onEdit, f1.d1_2 editState, SheetSearchMatch searchMatch, boolean editable, ke.f_2 cellDecoration, f1.w2_2 mergedCells, ke.a_2 onDismiss, long textColor, long secondaryTextColor, String fontFamilyName, boolean rtl, boolean wrapText, List images, List charts) {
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
   public final Object m(Object composerArg, Object changedArg) {
      f1.i0_2 composer = (f1.i0_2)composerArg;
      int changed = (Integer)changedArg;
      // The whole body runs only when W accepts bit 1 of changed and (changed & 3) != 2. Any other
      // combination goes to the else branch, which calls Z and emits nothing new.
      if(composer.W(changed & 1, (changed & 3) != 2)) {
         y.s1_2 weightModifier = this.weightModifier;
         a2.x_2 focusRequester = this.focusRequester;
         // focusRequester is attached to weightModifier first. The focus callback, the key handler
         // and q.m0_2.e are then layered on in that order below.
         v1.r_2 modifier = a2.d_2.k(weightModifier, focusRequester);
         ke.c_2 onFocusChanged = this.onFocusChanged;
         boolean focusCallbackChanged = composer.h(onFocusChanged);
         Object focusCallback = composer.T();
         f1.w0_2 empty = f1.l_2.a;
         // The focus callback is rebuilt only when onFocusChanged changed or the slot holds the
         // empty marker. Otherwise the earlier instance is reused unchanged.
         if(focusCallbackChanged || focusCallback == empty) {
            focusCallback = new b1.g9_2(24, onFocusChanged);
            composer.q0(focusCallback);
         }

         v1.r_2 focusModifier = q.m0_2.e(n2.e_2.w(a2.d_2.A(modifier, (ke.c_2)focusCallback), this.keyHandler), false, 3);
         f1.i1_2 zoomState = this.zoomState;
         boolean zoomReaderChanged = composer.h(zoomState);
         Object zoomReader = composer.T();
         // The reader and writer both wrap the same zoomState. Each is rebuilt only when zoomState
         // changes, so the two always point at the same state.
         if(zoomReaderChanged || zoomReader == empty) {
            zoomReader = new StateAccessor(zoomState, 3);
            composer.q0(zoomReader);
         }

         ke.a_2 readZoom = (ke.a_2)zoomReader;
         boolean zoomWriterChanged = composer.h(zoomState);
         Object zoomWriter = composer.T();
         if(zoomWriterChanged || zoomWriter == empty) {
            zoomWriter = new FloatSetter(zoomState, 7);
            composer.q0(zoomWriter);
         }

         ke.c_2 writeZoom = (ke.c_2)zoomWriter;
         LambdaDispatcher5 dispatcher = new LambdaDispatcher5(29);
         String label = this.label;
         StateHolder stateHolder = this.stateHolder;
         q.d2_2 horizontalScroll = this.horizontalScroll;
         a0.n0_2 listState = this.listState;
         // horizontalScroll and listState go into both withDragPreview and sa.p_2.O. listState
         // also goes to hb.a_2.a below, so all three calls must get the same state objects.
         v1.r_2 sheetModifier = AppUtilsKt2.withPreview(sa.p_2.O(AppUtilsKt2.withDragPreview(focusModifier, label, stateHolder, 0.6F, 4.0F, readZoom, writeZoom, horizontalScroll, listState, this.scope, 0.0F, dispatcher), horizontalScroll, listState, 0.0F, composer, 0, 4), stateHolder);
         // The rows content is rebuilt only when one of the captured inputs changed.
         long gridColor = this.gridColor;
         // Every value handed to SheetRowsContent must appear in this chain. If a value is left
         // out, changing it will not set invalid, and the stored rows will keep the old one.
         boolean invalid = composer.g(gridColor);
         float cellScale = this.cellScale;
         invalid |= composer.e(cellScale);
         long headerColor = this.headerColor;
         invalid |= composer.g(headerColor);
         // zoomState, horizontalScroll and later focusRequester are checked here too. They are not
         // listed at the top of the chain, but SheetRowsContent captures them as well.
         invalid |= composer.h(zoomState);
         oc.e_2 sheetData = this.sheetData;
         invalid |= composer.j(sheetData);
         ke.a_2 onAction = this.onAction;
         invalid |= composer.h(onAction);
         invalid |= composer.h(horizontalScroll);
         int rowCount = this.rowCount;
         invalid |= composer.f(rowCount);
         int columnCount = this.columnCount;
         invalid |= composer.f(columnCount);
         f1.d1_2 selectionState = this.selectionState;
         invalid |= composer.h(selectionState);
         ke.e_2 onCellClick = this.onCellClick;
         invalid |= composer.h(onCellClick);
         invalid |= composer.j(null);
         boolean showGrid = this.showGrid;
         invalid |= composer.i(showGrid);
         ke.c_2 onRowClick = this.onRowClick;
         invalid |= composer.h(onRowClick);
         List columnWidths = this.columnWidths;
         invalid |= composer.j(columnWidths);
         List rowHeights = this.rowHeights;
         invalid |= composer.j(rowHeights);
         long selectionColor = this.selectionColor;
         invalid |= composer.g(selectionColor);
         ke.c_2 onColumnResize = this.onColumnResize;
         invalid |= composer.h(onColumnResize);
         ke.c_2 onRowResize = this.onRowResize;
         invalid |= composer.h(onRowResize);
         boolean frozenHeader = this.frozenHeader;
         invalid |= composer.i(frozenHeader);
         int frozenRows = this.frozenRows;
         invalid |= composer.f(frozenRows);
         invalid |= composer.j(vd.x_2.g);
         long highlightColor = this.highlightColor;
         invalid |= composer.g(highlightColor);
         invalid |= composer.h(null);
         ke.c_2 onSelectionChange = this.onSelectionChange;
         invalid |= composer.h(onSelectionChange);
         Set selectedCells = this.selectedCells;
         invalid |= composer.j(selectedCells);
         ke.c_2 onEdit = this.onEdit;
         invalid |= composer.h(onEdit);
         invalid |= composer.h(null);
         f1.d1_2 editState = this.editState;
         invalid |= composer.h(editState);
         SheetSearchMatch searchMatch = this.searchMatch;
         invalid |= composer.h(searchMatch);
         boolean editable = this.editable;
         invalid |= composer.i(editable);
         ke.f_2 cellDecoration = this.cellDecoration;
         invalid |= composer.h(cellDecoration);
         f1.w2_2 mergedCells = this.mergedCells;
         invalid |= composer.h(mergedCells);
         invalid |= composer.h(null);
         ke.a_2 onDismiss = this.onDismiss;
         invalid |= composer.h(onDismiss);
         invalid |= composer.h(focusRequester);
         invalid |= composer.j(null);
         long textColor = this.textColor;
         invalid |= composer.g(textColor);
         long secondaryTextColor = this.secondaryTextColor;
         invalid |= composer.g(secondaryTextColor);
         String fontFamilyName = this.fontFamilyName;
         invalid |= composer.h(fontFamilyName);
         boolean rtl = this.rtl;
         invalid |= composer.i(rtl);
         boolean wrapText = this.wrapText;
         invalid |= composer.i(wrapText);
         List images = this.images;
         invalid |= composer.j(images);
         List charts = this.charts;
         invalid |= composer.j(charts);
         Object rows = composer.T();
         // The rows are rebuilt when any checked input changed or when nothing is stored yet.
         // Otherwise the stored rows object is reused as it is.
         if(invalid || rows == empty) {
            // The arguments follow the SheetRowsContent parameter order, not the order of the
            // checks above: charts comes first and fontFamilyName last. Match the constructor when
            // adding a value.
            rows = new SheetRowsContent(charts, gridColor, frozenHeader, frozenRows, images, cellScale, headerColor, sheetData, onAction, horizontalScroll, zoomState, rowCount, columnCount, onCellClick, selectionState, showGrid, onRowClick, columnWidths, rowHeights, selectionColor, onColumnResize, onRowResize, highlightColor, onSelectionChange, selectedCells, onEdit, searchMatch, editable, cellDecoration, mergedCells, onDismiss, focusRequester, textColor, secondaryTextColor, rtl, wrapText, editState, fontFamilyName);
            composer.q0(rows);
         }

         hb.a_2.a(sheetModifier, listState, null, null, null, false, (ke.c_2)rows, composer, 1572864, 60);
      } else {
         composer.Z();
      }

      return ud.o_2.a;
   }
}
