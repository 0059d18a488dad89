/*
 * Wraps a fixed set of XLSX sheet editing state in a no-argument function object: the rows, sheet
 * index, text style map, snapshot history and edit journal, plus several header, freeze, scroll
 * and selection states. Invoking it hands all of that state to EditSessionKt.clearSelectedCells
 * and returns Unit. A caller can therefore hold the clear-contents operation as a plain callback
 * and run it later, as often as needed, with the same captured values.
 */
package app.viewer4;

import android.content.Context;

import codec.SnapshotHistory;
import kotlin.Unit;

import java.util.List;

/**
 * Every field is set once by the constructor, and the function keeps no state of its own between
 * calls.
 */
public final class ClearContentsAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    /**
     * $kind only chooses a branch in invoke, and every branch makes the same call, so any value
     * gives the same behaviour.
     */
    public final int $kind;
    public final int $sheetIndex;
    public final Context $context;
    public final List $rows;
    public final androidx.compose.runtime.MutableIntState $columnCount;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $textStyle;
    public final SnapshotHistory $snapshotHistory;
    public final XlsxEditJournal $editJournal;
    public final androidx.compose.runtime.MutableState $headersVisible;
    public final androidx.compose.runtime.MutableState $freezeRowCount;
    public final androidx.compose.runtime.MutableState $freezeColumnCount;
    public final androidx.compose.runtime.MutableIntState $scrollCell;
    public final androidx.compose.runtime.MutableIntState $swapColumn;
    public final androidx.compose.runtime.MutableState $selectedHeaderColumn;
    public final androidx.compose.runtime.MutableState $highlightedColumn;

    public ClearContentsAction(Context context, List rows, int sheetIndex, androidx.compose.runtime.snapshots.SnapshotStateMap textStyle, SnapshotHistory snapshotHistory, XlsxEditJournal editJournal, androidx.compose.runtime.MutableState headersVisible, androidx.compose.runtime.MutableState freezeRowCount, androidx.compose.runtime.MutableState freezeColumnCount, androidx.compose.runtime.MutableIntState columnCount, androidx.compose.runtime.MutableIntState scrollCell, androidx.compose.runtime.MutableIntState swapColumn, androidx.compose.runtime.MutableState selectedHeaderColumn, androidx.compose.runtime.MutableState highlightedColumn, int kind) {
        // The super call passes arity 0, the owner class, the name clearContents and a descriptor
        // string; invoke reads none of these.
        super(0, ae.k_2.class, "clearContents", "XlsxViewer$XlsxWorkbookContent$lambda$237$clearContents(Landroid/content/Context;Ljava/util/List;ILandroidx/compose/runtime/snapshots/SnapshotStateMap;Lcom/example/docreader/viewer/SnapshotHistory;Lcom/example/docreader/ui/screens/viewer/viewers/XlsxEditJournal;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.$kind = kind;
        this.$context = context;
        this.$rows = rows;
        this.$sheetIndex = sheetIndex;
        this.$textStyle = textStyle;
        this.$snapshotHistory = snapshotHistory;
        this.$editJournal = editJournal;
        this.$headersVisible = headersVisible;
        this.$freezeRowCount = freezeRowCount;
        this.$freezeColumnCount = freezeColumnCount;
        this.$columnCount = columnCount;
        this.$scrollCell = scrollCell;
        this.$swapColumn = swapColumn;
        this.$selectedHeaderColumn = selectedHeaderColumn;
        this.$highlightedColumn = highlightedColumn;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                // The arguments go out in a different order from the constructor's parameters:
                // sheet index and context first, then the header, freeze and selection states,
                // then the column, scroll and swap int states, and finally rows, text style,
                // journal and history. Anyone reordering either list must keep this mapping
                // intact.
                EditSessionKt.clearSelectedCells(this.$sheetIndex, this.$context, this.$headersVisible, this.$freezeRowCount, this.$freezeColumnCount, this.$selectedHeaderColumn, this.$highlightedColumn, this.$columnCount, this.$scrollCell, this.$swapColumn, this.$rows, this.$textStyle, this.$editJournal, this.$snapshotHistory);
                return Unit.INSTANCE;
            default:
                EditSessionKt.clearSelectedCells(this.$sheetIndex, this.$context, this.$headersVisible, this.$freezeRowCount, this.$freezeColumnCount, this.$selectedHeaderColumn, this.$highlightedColumn, this.$columnCount, this.$scrollCell, this.$swapColumn, this.$rows, this.$textStyle, this.$editJournal, this.$snapshotHistory);
                return Unit.INSTANCE;
        }
    }
}
