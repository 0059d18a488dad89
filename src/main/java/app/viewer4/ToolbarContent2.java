/*
 * Draws one row header of a sheet grid. It passes the stored sheet, index, row and column items,
 * visible range, colors, selection and search state, sizes and callbacks to
 * CellRangeUtils.renderRowHeader, together with the composer and a flag word.
 */
package app.viewer4;

import java.util.List;

public final class ToolbarContent2 implements kotlin.jvm.functions.Function2 {
    public final SheetModel sheet;
    public final int index;
    public final List rowItems;
    /**
     * Forwarded unchanged; no bounds check is made against rowItems here.
     */
    public final kotlin.ranges.IntRange visibleRange;
    public final List columnItems;
    public final androidx.compose.foundation.ScrollState flingBehavior;
    public final long backgroundColor;
    public final long contentColor;
    public final OdsSelection selection;
    public final long selectionColor;
    public final boolean editable;
    public final String searchQuery;
    public final SearchMatch searchMatch;
    public final long matchColor;
    public final long gridLineColor;
    public final float rowHeight;
    public final float headerWidth;
    public final kotlin.jvm.functions.Function2 cellContent;
    public final kotlin.jvm.functions.Function3 onCellTap;
    public final kotlin.jvm.functions.Function2 headerContent;
    public final kotlin.jvm.functions.Function1 onResize;
    public final int changedFlags;

    public ToolbarContent2(SheetModel sheet, int index, List rowItems, kotlin.ranges.IntRange visibleRange, List columnItems, androidx.compose.foundation.ScrollState flingBehavior, long backgroundColor, long contentColor, OdsSelection selection, long selectionColor, boolean editable, String searchQuery, SearchMatch searchMatch, long matchColor, long gridLineColor, float rowHeight, float headerWidth, kotlin.jvm.functions.Function2 cellContent, kotlin.jvm.functions.Function3 onCellTap, kotlin.jvm.functions.Function2 headerContent, kotlin.jvm.functions.Function1 onResize, int changedFlags) {
        this.sheet = sheet;
        this.index = index;
        this.rowItems = rowItems;
        this.visibleRange = visibleRange;
        this.columnItems = columnItems;
        this.flingBehavior = flingBehavior;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.selection = selection;
        this.selectionColor = selectionColor;
        this.editable = editable;
        this.searchQuery = searchQuery;
        this.searchMatch = searchMatch;
        this.matchColor = matchColor;
        this.gridLineColor = gridLineColor;
        this.rowHeight = rowHeight;
        this.headerWidth = headerWidth;
        this.cellContent = cellContent;
        this.onCellTap = onCellTap;
        this.headerContent = headerContent;
        this.onResize = onResize;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed argument is only cast. The flag word passed on is changedFlags with
        // its lowest bit set before f1.t_2.T; for example, 8 becomes 9.
        int updatedFlags = f1.t_2.T(this.changedFlags | 1);
        // Arguments are matched by position. Five of them are long values, two are floats and two
        // are Function2 callbacks, so reordering them here or in renderRowHeader would swap values
        // with no compile error.
        CellRangeUtils.renderRowHeader(this.sheet, this.index, this.rowItems, this.visibleRange, this.columnItems, this.flingBehavior, this.backgroundColor, this.contentColor, this.selection, this.selectionColor, this.editable, this.searchQuery, this.searchMatch, this.matchColor, this.gridLineColor, this.rowHeight, this.headerWidth, this.cellContent, this.onCellTap, this.headerContent, this.onResize, composer, updatedFlags);
        return kd.o_2.a;
    }
}
