/*
 * Builds the sticky header content of a lazy sheet list: one layout node holding the column header
 * bar, then every sheet row that is not hidden. invoke is the four-argument composable entry
 * point. It takes the item scope, the composer and change flags, and every other input comes from
 * the final fields the constructor sets once. Click, select, resize, edit and row-select callbacks
 * are cached in the composer's remembered slots and rebuilt only when one of their inputs reports
 * a change. The same selection, anchor and drag state objects go to the header bar callbacks and
 * to every row, so all of them work on one shared selection.
 */
package app.viewer;

import app.zip.ColumnNames;
import document.render.CellRegion;
import document.render.ColorPalette;
import app.viewer4.ColumnWindow;
import document.render.LabelState;
import document.render.SearchMatchCell;
import document.render.SheetGridKt;
import document.render.XlsxSelection;
import xlsx.PreviewResult;
import xlsx.XlsxSheet;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Implements Function4 so it can be used as a lazy list item lambda; obj2 is never read, and every
 * call returns the same ud.o_2.a object.
 */
public final class GroupedGridItem implements kotlin.jvm.functions.Function4 {

    /**
     * Number of rows the loop in invoke walks, from 0 to rowCount - 1; it is also an input of the
     * remembered corner click action, so a new count rebuilds that action.
     */
    public final int rowCount;

    /**
     * indexState and toggleState are passed with rowCount into the corner click action; a
     * different state object in either one rebuilds it.
     */
    public final androidx.compose.runtime.MutableIntState indexState;

    public final androidx.compose.runtime.MutableState toggleState;

    public final int columnCount;

    /**
     * The same list is passed to the header bar and to every row.
     */
    public final List columnWidths;

    public final int startOffset;

    /**
     * Supplies the visible column range: its start and end are read once for the header bar and
     * again for each row, and it is an input of the select, Function0 and row edit actions.
     */
    public final ColumnWindow columnWindow;

    public final androidx.compose.foundation.ScrollState scrollState;

    public final long headerColor;

    public final long cellColor;

    public final LabelState labelState;

    /**
     * Holds the current XlsxSelection or null; only a Column-region selection becomes the header's
     * range, while each row receives the whole selection.
     */
    public final androidx.compose.runtime.MutableState selectionState;

    public final androidx.compose.runtime.MutableIntState anchorState;

    public final int endOffset;

    public final androidx.compose.runtime.MutableState dragState;

    /**
     * Passed only to the resize action; changedInstance compares by identity, so only a different
     * list object rebuilds that action.
     */
    public final List sizes;

    /**
     * Feeds both the resize action and ColumnNames.widthFor, which derives each row's width value.
     */
    public final int sizeStep;

    public final androidx.compose.runtime.snapshots.SnapshotStateMap focus;

    public final s3.c_2 density;

    /**
     * Per-row cell lists indexed by row number; every index below rowCount that is not hidden must
     * exist, since List.get throws for an index out of range.
     */
    public final List rows;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final androidx.compose.foundation.lazy.LazyListState listState;

    /**
     * Row indices to skip; the lookup boxes the int row, so the set must hold Integer values to
     * match.
     */
    public final Set hiddenRows;

    public final XlsxSheet sheet;

    public final Map styles;

    public final PreviewResult preview;

    public final boolean showGrid;

    public final String query;

    public final SearchMatchCell searchMatch;

    public final long highlightColor;

    public final long matchColor;

    public final float textScale;

    public final kotlin.jvm.functions.Function3 cellContent;

    public final kotlin.jvm.functions.Function3 cellOverlay;

    /**
     * When false, no edit callback is remembered and each row gets null for it, but RowEditAction
     * still receives the flag.
     */
    public final boolean editable;

    public final androidx.compose.runtime.MutableState editRowState;

    public final androidx.compose.runtime.MutableState editColumnState;

    public final androidx.compose.runtime.MutableState editTextState;

    public final androidx.compose.runtime.MutableState editStartState;

    public final androidx.compose.runtime.MutableState editErrorState;

    public final androidx.compose.runtime.snapshots.SnapshotStateMap editFocus;

    public final androidx.compose.runtime.MutableIntState editIndex;

    public final Locale locale;

    public final androidx.compose.ui.focus.FocusRequester clickHandler;

    /**
     * Must hold a non-null Boolean, since it is unboxed once for each visible row.
     */
    public final androidx.compose.runtime.MutableState wrapState;

    /**
     * pendingEdit and lastEdit are only handed on to RowEditAction.
     */
    public final le.w_2 pendingEdit;

    public final EditTargetState editTarget;

    public final androidx.compose.runtime.internal.ComposableLambda rowHeader;

    public final le.w_2 lastEdit;

    /**
     * Only stores the arguments, with no copying or checks, so the lists, map and set stay shared
     * with the caller and are read again on each invocation.
     */
    public GroupedGridItem(int rowCount, androidx.compose.runtime.MutableIntState indexState, androidx.compose.runtime.MutableState toggleState, int columnCount, List columnWidths, int startOffset, ColumnWindow columnWindow, androidx.compose.foundation.ScrollState scrollState, long headerColor, long cellColor, LabelState labelState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableIntState anchorState, int endOffset, androidx.compose.runtime.MutableState dragState, List sizes, int sizeStep, androidx.compose.runtime.snapshots.SnapshotStateMap focus, s3.c_2 density, List rows, kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.lazy.LazyListState listState, Set hiddenRows, XlsxSheet sheet, Map styles, PreviewResult preview, boolean showGrid, String query, SearchMatchCell searchMatch, long highlightColor, long matchColor, float textScale, kotlin.jvm.functions.Function3 cellContent, kotlin.jvm.functions.Function3 cellOverlay, boolean editable, androidx.compose.runtime.MutableState editRowState, androidx.compose.runtime.MutableState editColumnState, androidx.compose.runtime.MutableState editTextState, androidx.compose.runtime.MutableState editStartState, androidx.compose.runtime.MutableState editErrorState, androidx.compose.runtime.snapshots.SnapshotStateMap editFocus, androidx.compose.runtime.MutableIntState editIndex, Locale locale, androidx.compose.ui.focus.FocusRequester clickHandler, androidx.compose.runtime.MutableState wrapState, le.w_2 pendingEdit, EditTargetState editTarget, androidx.compose.runtime.internal.ComposableLambda rowHeader, le.w_2 lastEdit) {
        this.rowCount = rowCount;
        this.indexState = indexState;
        this.toggleState = toggleState;
        this.columnCount = columnCount;
        this.columnWidths = columnWidths;
        this.startOffset = startOffset;
        this.columnWindow = columnWindow;
        this.scrollState = scrollState;
        this.headerColor = headerColor;
        this.cellColor = cellColor;
        this.labelState = labelState;
        this.selectionState = selectionState;
        this.anchorState = anchorState;
        this.endOffset = endOffset;
        this.dragState = dragState;
        this.sizes = sizes;
        this.sizeStep = sizeStep;
        this.focus = focus;
        this.density = density;
        this.rows = rows;
        this.scope = scope;
        this.listState = listState;
        this.hiddenRows = hiddenRows;
        this.sheet = sheet;
        this.styles = styles;
        this.preview = preview;
        this.showGrid = showGrid;
        this.query = query;
        this.searchMatch = searchMatch;
        this.highlightColor = highlightColor;
        this.matchColor = matchColor;
        this.textScale = textScale;
        this.cellContent = cellContent;
        this.cellOverlay = cellOverlay;
        this.editable = editable;
        this.editRowState = editRowState;
        this.editColumnState = editColumnState;
        this.editTextState = editTextState;
        this.editStartState = editStartState;
        this.editErrorState = editErrorState;
        this.editFocus = editFocus;
        this.editIndex = editIndex;
        this.locale = locale;
        this.clickHandler = clickHandler;
        this.wrapState = wrapState;
        this.pendingEdit = pendingEdit;
        this.editTarget = editTarget;
        this.rowHeader = rowHeader;
        this.lastEdit = lastEdit;
    }

    /**
     * Called with the sticky-header item scope, an unused argument, the Composer and an Integer of
     * flags; it either emits the node or skips it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        // Unboxing assumes obj4 is a non-null Integer.
        int flags = (Integer) obj4;
        le.k_2.g(itemScope, "$this$stickyHeader");
        // Bits 0 and 7 of flags decide whether work may be skipped: flags 128 gives 128 & 0x81 ==
        // 128, so the first argument is false and the composer may skip; flags 129 gives 129, so
        // the group runs.
        if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
            long background = ((b1.a2_2) composer.consume(b1.c2_2.a)).p;
            androidx.compose.ui.graphics.Shape shape = c2.e0_2.b;
            // The long read from a composition local is applied with a fixed shape to the base
            // modifier, and y.q2_2.e is applied on top with 1.0F.
            androidx.compose.ui.Modifier modifier = y.q2_2.e(q.o_2.e(v1.o_2.g, background, shape), 1.0F);
            int rowCount = this.rowCount;
            boolean changed = composer.changed(rowCount);
            androidx.compose.runtime.MutableIntState indexState = this.indexState;
            boolean changed2 = changed | composer.changed(indexState);
            androidx.compose.runtime.MutableState toggleState = this.toggleState;
            boolean changed3 = changed2 | composer.changed(toggleState);
            // Each rememberedValue call takes the next slot in a fixed order, so adding, removing
            // or reordering these remember blocks shifts every later slot.
            Object rememberedValue = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // Rebuilt when rowCount, indexState or toggleState changed, or on first composition,
            // when the slot still holds the empty marker f1.l_2.a.
            if (changed3 || rememberedValue == empty) {
                rememberedValue = new CornerClickAction(rowCount, 1, toggleState, indexState);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered corner action becomes the click handler for the whole header node.
            androidx.compose.ui.Modifier clickable = t2.d0_2.j(modifier, (kotlin.jvm.functions.Function1) rememberedValue);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier = o7.s_2.B(composer, clickable);
            v2.i_2.d.getClass();
            v2.g_2 factory = v2.h_2.b;
            // Opens the node that holds the header bar and all rows: a new node is created while
            // inserting, and the existing one is reused otherwise. It stays open until endNode
            // below, so everything emitted in between becomes its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are set through the v2.h_2
            // setters right after the node opens and before any child is emitted.
            f1.r_2.R(composer, columnPolicy, v2.h_2.f);
            f1.r_2.R(composer, currentCompositionLocalMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializeModifier, v2.h_2.d);
            ColumnWindow columnWindow = this.columnWindow;
            int start = columnWindow.start;
            int end = columnWindow.end;
            androidx.compose.runtime.MutableState selectionState = this.selectionState;
            XlsxSelection xlsxSelection = (XlsxSelection) selectionState.getValue();
            kotlin.ranges.IntRange intProgression;
            // Example: a Column selection with startIndex 2 and endIndex 5 yields the range 2..5
            // for the header; a selection of any other region, or none at all, passes null.
            if (xlsxSelection != null) {
                if (xlsxSelection.region != CellRegion.Column) {
                    xlsxSelection = null;
                }
                if (xlsxSelection != null) {
                    intProgression = new kotlin.ranges.IntRange(xlsxSelection.startIndex(), xlsxSelection.endIndex());
                } else {
                    intProgression = null;
                }
            } else {
                intProgression = null;
            }
            androidx.compose.runtime.MutableIntState anchorState = this.anchorState;
            int columnCount = this.columnCount;
            int startOffset = this.startOffset;
            int endOffset = this.endOffset;
            androidx.compose.runtime.MutableState dragState = this.dragState;
            // The column select action depends on the selection, anchor, window, column count,
            // both offsets and drag state, and a change in any of them replaces the remembered
            // action.
            boolean changed4 = composer.changed(selectionState) | composer.changed(anchorState) | composer.changedInstance(columnWindow) | composer.changed(columnCount) | composer.changed(startOffset) | composer.changed(endOffset) | composer.changed(dragState);
            Object rememberedValue2 = composer.rememberedValue();
            androidx.compose.ui.focus.FocusRequester clickHandler = this.clickHandler;
            if (changed4 || rememberedValue2 == empty) {
                rememberedValue2 = new SelectColumnAction(clickHandler, selectionState, columnWindow, columnCount, startOffset, endOffset, dragState, anchorState);
                composer.updateRememberedValue(rememberedValue2);
            }
            kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) rememberedValue2;
            List sizes = this.sizes;
            int sizeStep = this.sizeStep;
            androidx.compose.runtime.snapshots.SnapshotStateMap focus = this.focus;
            s3.c_2 density = this.density;
            // The resize action is keyed by the sizes list instance, sizeStep, the focus map and
            // density.
            boolean changed5 = composer.changedInstance(sizes) | composer.changed(sizeStep) | composer.changed(focus) | composer.changed(density);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed5 || rememberedValue3 == empty) {
                rememberedValue3 = new ColumnResizeAction(sizes, sizeStep, focus, density);
                composer.updateRememberedValue(rememberedValue3);
            }
            kotlin.jvm.functions.Function2 function22 = (kotlin.jvm.functions.Function2) rememberedValue3;
            List rows = this.rows;
            // The Function0 action is keyed by the rows list instance, column count, window,
            // offsets, selection, anchor, scope and listState; changedInstance compares by
            // identity, so changing rows in place does not rebuild it.
            boolean changed6 = composer.changedInstance(rows) | composer.changed(columnCount) | composer.changed(selectionState) | composer.changed(anchorState) | composer.changedInstance(columnWindow) | composer.changed(startOffset) | composer.changed(endOffset);
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            boolean changed7 = changed6 | composer.changedInstance(scope);
            androidx.compose.foundation.lazy.LazyListState listState = this.listState;
            boolean changed8 = changed7 | composer.changed(listState);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed8 || rememberedValue4 == empty) {
                rememberedValue4 = new Id3FrameTask(rows, columnCount, scope, selectionState, columnWindow, startOffset, endOffset, listState, anchorState);
                composer.updateRememberedValue(rememberedValue4);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue4;
            List columnWidths = this.columnWidths;
            androidx.compose.foundation.ScrollState scrollState = this.scrollState;
            long headerColor = this.headerColor;
            long cellColor = this.cellColor;
            LabelState labelState = this.labelState;
            // The header bar is emitted before any row inside the node. It receives the column
            // range or null, plus the select, resize and Function0 callbacks built above.
            SheetGridKt.ColumnHeaderBar(columnCount, columnWidths, startOffset, start, end, scrollState, headerColor, intProgression, cellColor, labelState, function2, function22, function0, composer, 0);
            // Wraps the whole row loop in one replace group, so the number of row groups can
            // change between passes without moving slots outside it.
            composer.startReplaceGroup(-1595778043);
            // Hidden rows only open and close their group.
            for (int row = 0; row < rowCount; row++) {
                // Every row opens a group with the same key, hidden or not, so the group positions
                // stay aligned with row indices.
                composer.startReplaceGroup(2070527622);
                if (this.hiddenRows.contains(row)) {
                    composer.endReplaceGroup();
                } else {
                    // Cells, the wrap flag and the preview data are read fresh for each visible
                    // row; the preview data is later cast to Map.
                    List cells = (List) rows.get(row);
                    boolean wrap = (Boolean) this.wrapState.getValue();
                    Object previewData = this.preview.data;
                    int rowStart = columnWindow.start;
                    int rowEnd = columnWindow.end;
                    long white = ColorPalette.white;
                    XlsxSelection xlsxSelection2 = (XlsxSelection) selectionState.getValue();
                    XlsxSheet sheet = this.sheet;
                    // The width value comes from the sheet and sizeStep and is the only size input
                    // computed per row.
                    s3.f_2 width = ColumnNames.widthFor(sheet, row, sizeStep);
                    boolean editable = this.editable;
                    androidx.compose.runtime.MutableIntState editIndex = this.editIndex;
                    // Built directly, without remember, so each visible row hands a new instance
                    // to SheetRow on every pass; it is built even when editable is false and
                    // receives the flag.
                    RowEditAction rowEditAction = new RowEditAction(editable, this.pendingEdit, this.editTarget, clickHandler, dragState, this.lastEdit, selectionState, editIndex, columnWindow, columnCount, startOffset, endOffset, anchorState, 0);
                    kotlin.jvm.functions.Function2 editCallback;
                    // The two branches open groups with different keys, so the slot table keeps an
                    // editable row apart from a read-only one; the read-only branch opens and
                    // closes an empty group.
                    if (editable) {
                        composer.startReplaceGroup(2072541165);
                        androidx.compose.runtime.MutableState editRowState = this.editRowState;
                        androidx.compose.runtime.MutableState editColumnState = this.editColumnState;
                        androidx.compose.runtime.MutableState editTextState = this.editTextState;
                        androidx.compose.runtime.MutableState editStartState = this.editStartState;
                        androidx.compose.runtime.MutableState editErrorState = this.editErrorState;
                        androidx.compose.runtime.snapshots.SnapshotStateMap editFocus = this.editFocus;
                        Locale locale = this.locale;
                        boolean changed9 = composer.changed(selectionState) | composer.changedInstance(rows) | composer.changed(columnCount) | composer.changed(editRowState) | composer.changed(editColumnState) | composer.changed(dragState) | composer.changed(editTextState) | composer.changed(editStartState) | composer.changedInstance(sheet) | composer.changed(editErrorState) | composer.changed(editFocus) | composer.changed(editIndex) | composer.changed(locale);
                        Object rememberedValue5 = composer.rememberedValue();
                        // ExportRowAction is rebuilt when any of the thirteen checked inputs
                        // changes, including the edit states, the rows instance, the sheet and the
                        // locale.
                        if (changed9 || rememberedValue5 == empty) {
                            rememberedValue5 = new ExportRowAction(columnCount, 1, selectionState, editRowState, editColumnState, dragState, editTextState, editStartState, editErrorState, editIndex, rows, locale, sheet, editFocus);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        editCallback = (kotlin.jvm.functions.Function2) rememberedValue5;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2072558772);
                        composer.endReplaceGroup();
                        editCallback = null;
                    }
                    // The row-select action is keyed only by the selection and drag state.
                    boolean changed10 = composer.changed(selectionState) | composer.changed(dragState);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed10 || rememberedValue6 == empty) {
                        rememberedValue6 = new RowSelectFunction(clickHandler, selectionState, dragState, 0);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    kotlin.jvm.functions.Function2 function24 = (kotlin.jvm.functions.Function2) rememberedValue6;
                    // Wraps rowHeader together with this row index into a composable lambda under
                    // a fixed key, so each row's header gets its own index.
                    androidx.compose.runtime.internal.ComposableLambda header = p1.k_2.d(-845753663, new a0.k_2(this.rowHeader, row, 2), composer);
                    // SheetRow receives the whole selection rather than a column range,
                    // ColorPalette.white, the per-row width and the three row callbacks;
                    // editCallback is null when the sheet is not editable.
                    SheetGridKt.SheetRow(sheet, row, cells, this.styles, wrap, (Map) previewData, columnCount, columnWidths, startOffset, rowStart, rowEnd, scrollState, headerColor, white, xlsxSelection2, cellColor, this.showGrid, this.query, this.searchMatch, this.highlightColor, this.matchColor, labelState, this.textScale, width, this.cellContent, this.cellOverlay, rowEditAction, editCallback, function24, header, composer, 0);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            // Closes the node opened by startReusableNode, after the header bar and every row
            // group.
            composer.endNode();
        } else {
            // When skipping is allowed, the composer keeps what it emitted last time and rebuilds
            // no callback or row.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
