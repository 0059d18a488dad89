/*
 * Handles a click on a column header by building, extending or clearing a column selection in the
 * active cell state. invoke takes a column index and an extend flag, derives the new selection
 * from the current one, then stores a value from ColumnNames.computeOffset into the selected index
 * state. When popupState holds no pair, it then notifies the focus requester kept as pager.
 */
package app.viewer;

import java.util.Set;

import classpath.CellClickCallback;
import document.render.CellRegion;
import app.viewer4.ColumnWindow;
import document.render.XlsxSelection;
import app.zip.ColumnNames;
import kotlin.jvm.functions.Function2;
import geom.FunctionReference;
import geom.FunctionReference2;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

public final class SelectColumnAction extends FunctionReference implements Function2 {
    public final FocusRequester pager;
    public final MutableState activeCellState;
    public final ColumnWindow layout;
    public final int rowCount;
    public final int colCount;
    public final MutableState popupState;
    public final MutableIntState selectedState;
    public final int startRow;

    /**
     * The three ints are stored as startRow, rowCount and colCount in that order, and invoke
     * passes them in that same order to ColumnNames.computeOffset.
     */
    public SelectColumnAction(FocusRequester cellClickCallback, MutableState mutableState, ColumnWindow columnWindow, int i,
                       int i2, int i3, MutableState mutableState2, MutableIntState mutableIntState2) {
        super(
                2,
                FunctionReference2.class,
                "selectColumn",
                "XlsxViewer$XlsxWorkbookContent$lambda$247$selectColumn(Landroidx/compose/ui/focus/FocusRequester;Landroidx/compose/runtime/MutableState;Lcom/example/app/office/compose/XlsxColumnWindow;IIILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;IZ)V",
                0
        );
        this.pager = cellClickCallback;
        this.activeCellState = mutableState;
        this.layout = columnWindow;
        this.startRow = i;
        this.rowCount = i2;
        this.colCount = i3;
        this.popupState = mutableState2;
        this.selectedState = mutableIntState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = ((Number) obj).intValue();
        boolean zBooleanValue = ((Boolean) obj2).booleanValue();
        XlsxSelection xlsxSelection = (XlsxSelection) this.activeCellState.getValue();
        Set set = SheetUtils.cellKeys;
        CellRegion cellRegion = CellRegion.Column;
        // Selecting the already selected column again (without extending) clears the selection.
        XlsxSelection newSelection = null;
        if (zBooleanValue || (xlsxSelection != null ? xlsxSelection.kind : null) != cellRegion || xlsxSelection.anchorCol != iIntValue || xlsxSelection.col != iIntValue) {
            int anchorCol = iIntValue;
            // An existing Column selection keeps its anchor even when the flag is false, while a
            // Cell selection keeps its anchor only when extending; otherwise the clicked column
            // becomes the anchor. Example: with a column selection anchored at 2, clicking column
            // 5 gives anchorCol 2 and col 5.
            if ((xlsxSelection != null ? xlsxSelection.kind : null) == cellRegion) {
                anchorCol = xlsxSelection.anchorCol;
            } else if (zBooleanValue) {
                if ((xlsxSelection != null ? xlsxSelection.kind : null) == CellRegion.Cell) {
                    anchorCol = xlsxSelection.anchorCol;
                }
            }
            // Both row positions are passed as -1.
            newSelection = new XlsxSelection(cellRegion, -1, anchorCol, -1, iIntValue);
        }
        // The state is set even when newSelection is null, which is what clears the selection.
        this.activeCellState.setValue(newSelection);
        // This runs on every click, including one that clears the selection, and uses the window's
        // startCol with the clicked column.
        SheetEditUtils.setRevision(this.selectedState, ColumnNames.computeOffset(this.layout.startCol, iIntValue, this.startRow, this.rowCount, this.colCount));
        if (((kotlin.Pair) this.popupState.getValue()) == null) {
            CellClickCallback.notifyClick(this.pager);
        }
        return Unit.INSTANCE;
    }
}
