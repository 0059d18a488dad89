/*
 * Composes one row of a sheet lazy list. The element at the given index is a Pair of a row index
 * and its cells, drawn by DimenUtils.renderListItem together with the fixed settings held in
 * fields. Before drawing, it reads the loading flag, the current Selection and the Preview's
 * winners, and gets a width from ColumnNames.computeWidth. It then builds or reuses three
 * remembered callbacks: an XlsxCellSelector, a HeaderCellCallback only when showHeader is set, and
 * a SelectRowFunction. Each callback is rebuilt when a listed input reports a change to the
 * composer or its remembered slot holds f1.m_2.a.
 */
package app.viewer4;

import xlsx.LinkItem;
import xlsx.Preview;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SheetListItem implements kotlin.jvm.functions.Function4 {
    public final androidx.compose.foundation.ScrollState selection;
    public final int startIndex;
    public final kotlin.jvm.functions.Function3 onLongPress;
    public final List columns;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final XlsxSearchMatch styleSpec;
    public final boolean editable;
    public final int endIndex;
    public final ColumnWindow cellCoords;
    /**
     * Each element must be a kotlin.Pair of a Number and a List of cells, and the index passed to
     * invoke must be inside the list.
     */
    public final List rows;
    public final LinkItem workbook;
    public final Map cellStyles;
    public final long delayMillis;
    public final long animationDuration;
    /**
     * textStyle is a SnapshotStateMap; it is one of the header callback's tracked inputs and is
     * captured by it.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap textStyle;
    public final Locale locale;
    public final long startTime;
    public final long endTime;
    public final MenuState viewport;
    public final float density;
    public final Preview context;
    public final int pageSize;
    public final kotlin.jvm.functions.Function3 onSelect;
    /**
     * selectedCell holds a Selection that is read on every execution for renderListItem; the state
     * object itself is captured by all three callbacks.
     */
    public final androidx.compose.runtime.MutableState selectedCell;
    public final androidx.compose.runtime.MutableIntState cellValues;
    public final int sheetIndex;
    public final androidx.compose.runtime.MutableState expandedState;
    public final boolean showHeader;
    public final List headers;
    public final androidx.compose.runtime.MutableState focusState;
    public final androidx.compose.runtime.MutableState hoverState;
    public final androidx.compose.runtime.MutableState dragState;
    public final androidx.compose.runtime.MutableIntState numberFormat;
    public final androidx.compose.runtime.MutableState loadingState;
    public final String sheetName;
    /**
     * colorScheme holds a FocusRequester that is captured by the cell selector and the row
     * selector.
     */
    public final androidx.compose.ui.focus.FocusRequester colorScheme;

    public SheetListItem(List rows, LinkItem workbook, Map cellStyles, Preview context, int startIndex, List columns, int endIndex, ColumnWindow cellCoords, androidx.compose.foundation.ScrollState selection, long delayMillis, long animationDuration, boolean editable, String sheetName, XlsxSearchMatch styleSpec, long startTime, long endTime, MenuState viewport, float density, int pageSize, kotlin.jvm.functions.Function3 onSelect, kotlin.jvm.functions.Function3 onLongPress, androidx.compose.runtime.MutableState selectedCell, androidx.compose.runtime.MutableIntState cellValues, int sheetIndex, androidx.compose.runtime.MutableState expandedState, boolean showHeader, List headers, androidx.compose.runtime.MutableState focusState, androidx.compose.runtime.MutableState hoverState, androidx.compose.runtime.MutableState dragState, androidx.compose.runtime.snapshots.SnapshotStateMap textStyle, androidx.compose.runtime.MutableIntState numberFormat, Locale locale, androidx.compose.runtime.MutableState loadingState, androidx.compose.ui.focus.FocusRequester colorScheme, androidx.compose.runtime.internal.ComposableLambda content) {
        this.rows = rows;
        this.workbook = workbook;
        this.cellStyles = cellStyles;
        this.context = context;
        this.startIndex = startIndex;
        this.columns = columns;
        this.endIndex = endIndex;
        this.cellCoords = cellCoords;
        this.selection = selection;
        this.delayMillis = delayMillis;
        this.animationDuration = animationDuration;
        this.editable = editable;
        this.sheetName = sheetName;
        this.styleSpec = styleSpec;
        this.startTime = startTime;
        this.endTime = endTime;
        this.viewport = viewport;
        this.density = density;
        this.pageSize = pageSize;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.selectedCell = selectedCell;
        this.cellValues = cellValues;
        this.sheetIndex = sheetIndex;
        this.expandedState = expandedState;
        this.showHeader = showHeader;
        this.headers = headers;
        this.focusState = focusState;
        this.hoverState = hoverState;
        this.dragState = dragState;
        this.textStyle = textStyle;
        this.numberFormat = numberFormat;
        this.locale = locale;
        this.loadingState = loadingState;
        this.colorScheme = colorScheme;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = (Integer) indexArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        ae.l_2.g(itemScope, "$this$items");
        // Only the index bits are examined. If neither bit of mask 0x30 is set, the composer is
        // asked and 32 (changed) or 16 (unchanged) is ORed in.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when changed & 0x91 equals 144, meaning bits 0x80 and 0x10 are
        // set and bit 0x01 is clear. For changed = 0 and an unchanged index, changed becomes 16
        // and 16 & 0x91 = 16, so the body runs.
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            kotlin.Pair row = (kotlin.Pair) this.rows.get(index);
            int rowIndex = ((Number) row.getFirst()).intValue();
            List cells = (List) row.getSecond();
            // The color argument handed to renderListItem is always CellStyleUtils.COLOR_WHITE.
            long color = CellStyleUtils.COLOR_WHITE;
            boolean loading = (Boolean) this.loadingState.getValue();
            Object winners = this.context.winners;
            ColumnWindow window = this.cellCoords;
            int startCol = window.startCol;
            int endCol = window.endCol;
            androidx.compose.runtime.MutableState selected = this.selectedCell;
            Selection currentSelection = (Selection) selected.getValue();
            LinkItem book = this.workbook;
            // width depends on the workbook, this row's index and pageSize, and is recomputed on
            // every execution of this row.
            s3.f_2 width = ColumnNames.computeWidth(book, rowIndex, this.pageSize);
            boolean selectedChanged = composer.changed(selected);
            androidx.compose.runtime.MutableIntState values = this.cellValues;
            // The cell selector tracks the selection state, cellValues, the column window,
            // startIndex, endIndex, sheetIndex and the expanded state.
            boolean cellInputsChanged = selectedChanged | composer.changed(values) | composer.changed(window);
            int start = this.startIndex;
            cellInputsChanged = cellInputsChanged | composer.changed(start);
            int end = this.endIndex;
            cellInputsChanged = cellInputsChanged | composer.changed(end);
            int sheet = this.sheetIndex;
            cellInputsChanged = cellInputsChanged | composer.changed(sheet);
            androidx.compose.runtime.MutableState expanded = this.expandedState;
            cellInputsChanged = cellInputsChanged | composer.changed(expanded);
            Object cellSelector = composer.rememberedValue();
            androidx.compose.ui.focus.FocusRequester scheme = this.colorScheme;
            Object empty = f1.m_2.a;
            if (cellInputsChanged || cellSelector == empty) {
                cellSelector = new XlsxCellSelector(scheme, selected, window, start, end, sheet, expanded, values, 1);
                composer.updateRememberedValue(cellSelector);
            }
            kotlin.jvm.functions.Function3 onCell = (kotlin.jvm.functions.Function3) cellSelector;
            kotlin.jvm.functions.Function2 onHeader;
            // The two branches use different replace-group keys, so toggling showHeader keeps the
            // header callback's remembered slot apart from the row selector's. Without a header,
            // onHeader is null.
            if (this.showHeader) {
                composer.startReplaceGroup(-210534688);
                boolean headerSelectedChanged = composer.changed(selected);
                List headerList = this.headers;
                boolean headerInputsChanged = headerSelectedChanged | composer.changedInstance(headerList) | composer.changed(start);
                androidx.compose.runtime.MutableState focus = this.focusState;
                headerInputsChanged = headerInputsChanged | composer.changed(focus);
                androidx.compose.runtime.MutableState hover = this.hoverState;
                // The header callback additionally tracks focus, hover, drag, numberFormat,
                // textStyle, locale, the header list and the workbook instance; it is built with
                // the constant 1 after startIndex.
                headerInputsChanged = headerInputsChanged | composer.changed(hover) | composer.changed(expanded) | composer.changedInstance(book);
                androidx.compose.runtime.MutableState drag = this.dragState;
                headerInputsChanged = headerInputsChanged | composer.changed(drag);
                androidx.compose.runtime.snapshots.SnapshotStateMap style = this.textStyle;
                headerInputsChanged = headerInputsChanged | composer.changed(style);
                androidx.compose.runtime.MutableIntState format = this.numberFormat;
                headerInputsChanged = headerInputsChanged | composer.changed(format);
                Locale headerLocale = this.locale;
                headerInputsChanged = headerInputsChanged | composer.changed(headerLocale);
                Object headerCallback = composer.rememberedValue();
                if (headerInputsChanged || headerCallback == empty) {
                    headerCallback = new HeaderCellCallback(start, 1, book, selected, focus, hover, expanded, drag, format, headerList, headerLocale, style);
                    composer.updateRememberedValue(headerCallback);
                }
                onHeader = (kotlin.jvm.functions.Function2) headerCallback;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-210517081);
                composer.endReplaceGroup();
                onHeader = null;
            }
            // The row selector is rebuilt only when the selection or expanded state changes.
            boolean rowInputsChanged = composer.changed(selected) | composer.changed(expanded);
            Object rowSelector = composer.rememberedValue();
            if (rowInputsChanged || rowSelector == empty) {
                rowSelector = new SelectRowFunction(scheme, selected, expanded, 1);
                composer.updateRememberedValue(rowSelector);
            }
            kotlin.jvm.functions.Function2 onRow = (kotlin.jvm.functions.Function2) rowSelector;
            androidx.compose.runtime.internal.ComposableLambda rowContent = p1.l_2.d(455412064, new a0.k_2(this.content, rowIndex, 2), composer);
            // Column bounds come from the window's startCol and endCol, while startIndex and
            // endIndex are passed separately. The Preview's winners value is cast to Map here, so
            // any other non-null type fails.
            DimenUtils.renderListItem(book, rowIndex, cells, this.cellStyles, loading, (Map) winners, start, this.columns, end, startCol, endCol, this.selection, this.delayMillis, color, currentSelection, this.animationDuration, this.editable, this.sheetName, this.styleSpec, this.startTime, this.endTime, this.viewport, this.density, width, this.onSelect, this.onLongPress, onCell, onHeader, onRow, rowContent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
