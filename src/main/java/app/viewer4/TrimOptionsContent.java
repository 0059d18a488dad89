/*
 * Forwards thirty captured values, together with the composer, to FilePreviewKt.composeSheetCells
 * each time it is invoked as a two-argument function. The constructor stores the values once and
 * never reassigns them, so every invocation passes the same references. Changing data reaches the
 * callee only through the state holders among them. Nothing is drawn here directly.
 */
package app.viewer4;

import android.content.res.Resources;

import app.document3.SheetStyle;

import java.util.List;

/**
 * The first invoke argument must be a Composer, since it is cast without a check; the second
 * argument is not read.
 */
public final class TrimOptionsContent implements kotlin.jvm.functions.Function2 {
    public final y.p1_2 $modifier;
    public final List $options;
    public final int $rowCount;
    public final int $columnCount;
    public final int $rows;
    public final List $columns;
    public final List $pages;
    public final boolean $hasHeader;
    public final SheetStyle $sheetStyle;
    public final boolean $showTotals;
    public final SheetSearchMatch $searchMatch;
    public final Resources $resources;
    public final String $title;
    /**
     * activeCell, zoomState and editingState are writable holders, so the callee can both read and
     * update them. scrollOffset is typed as a read-only State.
     */
    public final androidx.compose.runtime.MutableState $activeCell;
    public final androidx.compose.runtime.State $scrollOffset;
    public final androidx.compose.runtime.MutableFloatState $zoomState;
    public final androidx.compose.runtime.MutableState $editingState;
    public final ViewerState $viewerState;
    public final androidx.compose.foundation.ScrollState $scrollState;
    public final androidx.compose.foundation.lazy.LazyListState $listState;
    public final androidx.compose.ui.focus.FocusRequester $pageHelper;
    public final kotlinx.coroutines.CoroutineScope $scope;
    /**
     * The eight callback fields take zero to three arguments, as their Function types show, and
     * are passed through unchanged.
     */
    public final kotlin.jvm.functions.Function1 $onCellTap;
    public final kotlin.jvm.functions.Function1 $onCellLongPress;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final kotlin.jvm.functions.Function1 $onPaste;
    public final kotlin.jvm.functions.Function1 $onCopy;
    public final kotlin.jvm.functions.Function2 $onEdit;
    public final kotlin.jvm.functions.Function3 $onRowAction;
    public final kotlin.jvm.functions.Function1 $onFormat;

    /**
     * Each argument except the last int is stored in the field of the same name. The flags used at
     * call time are computed inside invoke instead.
     */
    public TrimOptionsContent(y.p1_2 modifier, List options, int rowCount, int columnCount, int rows, List columns, List pages, boolean hasHeader, SheetStyle sheetStyle, boolean showTotals, SheetSearchMatch searchMatch, Resources resources, String title, androidx.compose.runtime.MutableState activeCell, androidx.compose.runtime.State scrollOffset, androidx.compose.runtime.MutableFloatState zoomState, androidx.compose.runtime.MutableState editingState, ViewerState viewerState, androidx.compose.foundation.ScrollState scrollState, androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.ui.focus.FocusRequester pageHelper, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1 onCellTap, kotlin.jvm.functions.Function1 onCellLongPress, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onPaste, kotlin.jvm.functions.Function1 onCopy, kotlin.jvm.functions.Function2 onEdit, kotlin.jvm.functions.Function3 onRowAction, kotlin.jvm.functions.Function1 onFormat, int changed) {
        this.$modifier = modifier;
        this.$options = options;
        this.$rowCount = rowCount;
        this.$columnCount = columnCount;
        this.$rows = rows;
        this.$columns = columns;
        this.$pages = pages;
        this.$hasHeader = hasHeader;
        this.$sheetStyle = sheetStyle;
        this.$showTotals = showTotals;
        this.$searchMatch = searchMatch;
        this.$resources = resources;
        this.$title = title;
        this.$activeCell = activeCell;
        this.$scrollOffset = scrollOffset;
        this.$zoomState = zoomState;
        this.$editingState = editingState;
        this.$viewerState = viewerState;
        this.$scrollState = scrollState;
        this.$listState = listState;
        this.$pageHelper = pageHelper;
        this.$scope = scope;
        this.$onCellTap = onCellTap;
        this.$onCellLongPress = onCellLongPress;
        this.$onDismiss = onDismiss;
        this.$onPaste = onPaste;
        this.$onCopy = onCopy;
        this.$onEdit = onEdit;
        this.$onRowAction = onRowAction;
        this.$onFormat = onFormat;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // The flags are computed on each call from f1.t_2.T(1) rather than taken from the second
        // argument, so every call passes the same value.
        int changedFlags = f1.t_2.T(1);
        // The arguments follow the field order exactly. Many of them share a type, so a reordering
        // would still compile; keep this list aligned with composeSheetCells's parameter list.
        FilePreviewKt.composeSheetCells(this.$modifier, this.$options, this.$rowCount, this.$columnCount, this.$rows, this.$columns, this.$pages, this.$hasHeader, this.$sheetStyle, this.$showTotals, this.$searchMatch, this.$resources, this.$title, this.$activeCell, this.$scrollOffset, this.$zoomState, this.$editingState, this.$viewerState, this.$scrollState, this.$listState, this.$pageHelper, this.$scope, this.$onCellTap, this.$onCellLongPress, this.$onDismiss, this.$onPaste, this.$onCopy, this.$onEdit, this.$onRowAction, this.$onFormat, composer, changedFlags);
        return kd.o_2.a;
    }
}
