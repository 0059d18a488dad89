package app.viewer4;

import android.content.res.Resources;

import app.document3.SheetStyle;

import java.util.List;

/**
 * Forwards every captured value unchanged to FilePreviewKt.composeSheetCells. It adds no layout of
 * its own.
 */
public final class TrimOptionsContent implements zd.e_2 {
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
    public final f1.h1_2 $activeCell;
    public final f1.a3_2 $scrollOffset;
    public final f1.m1_2 $zoomState;
    public final f1.h1_2 $editingState;
    public final ViewerState $viewerState;
    public final q.e2_2 $scrollState;
    public final a0.n0_2 $listState;
    public final a2.x_2 $pageHelper;
    public final ke.x_2 $scope;
    public final zd.c_2 $onCellTap;
    public final zd.c_2 $onCellLongPress;
    public final zd.a_2 $onDismiss;
    public final zd.c_2 $onPaste;
    public final zd.c_2 $onCopy;
    public final zd.e_2 $onEdit;
    public final zd.f_2 $onRowAction;
    public final zd.c_2 $onFormat;

    public TrimOptionsContent(y.p1_2 modifier, List options, int rowCount, int columnCount, int rows, List columns, List pages, boolean hasHeader, SheetStyle sheetStyle, boolean showTotals, SheetSearchMatch searchMatch, Resources resources, String title, f1.h1_2 activeCell, f1.a3_2 scrollOffset, f1.m1_2 zoomState, f1.h1_2 editingState, ViewerState viewerState, q.e2_2 scrollState, a0.n0_2 listState, a2.x_2 pageHelper, ke.x_2 scope, zd.c_2 onCellTap, zd.c_2 onCellLongPress, zd.a_2 onDismiss, zd.c_2 onPaste, zd.c_2 onCopy, zd.e_2 onEdit, zd.f_2 onRowAction, zd.c_2 onFormat, int changed) {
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
    public final Object n(Object p0, Object p1) {
        f1.l0_2 composer = (f1.l0_2) p0;
        // On every call, the flags passed on come from f1.t_2.T(1).
        int changedFlags = f1.t_2.T(1);
        // Arguments follow the constructor's parameter order. composeSheetCells takes them by
        // position, so adding or reordering a field means changing the constructor, the fields and
        // this call together.
        FilePreviewKt.composeSheetCells(this.$modifier, this.$options, this.$rowCount, this.$columnCount, this.$rows, this.$columns, this.$pages, this.$hasHeader, this.$sheetStyle, this.$showTotals, this.$searchMatch, this.$resources, this.$title, this.$activeCell, this.$scrollOffset, this.$zoomState, this.$editingState, this.$viewerState, this.$scrollState, this.$listState, this.$pageHelper, this.$scope, this.$onCellTap, this.$onCellLongPress, this.$onDismiss, this.$onPaste, this.$onCopy, this.$onEdit, this.$onRowAction, this.$onFormat, composer, changedFlags);
        return kd.o_2.a;
    }
}
