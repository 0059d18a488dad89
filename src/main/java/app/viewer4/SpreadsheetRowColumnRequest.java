/*
 * A no-argument callback that adds a row (mode 0) or a column (any other mode) to the sheet held
 * in a SpreadsheetSessionState. Each path first checks FilePreviewKt.canEditCell with the
 * permission flags and the selection state, and does nothing while the session is busy. Depending
 * on the current selection, it either records a PendingInsert on the session or builds the changed
 * row list, commits it through FilePreviewKt.commitPageRows and selects what was added.
 */
package app.viewer4;

import app.kotlin.collections.ListUtils;
import androidx.compose.runtime.MutableState;
import app.core.Unit;
import kotlin.jvm.functions.Function0;
import app.results.ResultUtils;
import app.util.FunctionRef;
import app.util.LocalFunctionOwner;
import java.util.ArrayList;
import java.util.List;

/**
 * The name and JVM signature passed to FunctionRef are metadata for the reference, and invoke
 * never reads them.
 */
public final class SpreadsheetRowColumnRequest extends FunctionRef implements Function0 {
    public final int mode;
    public final SpreadsheetSessionState sessionState;
    public final boolean allowEdit;
    public final boolean allowInsert;
    public final int count;
    public final MutableState selection;
    public final MutableState selectionState;

    /**
     * Parameter order differs from field order: count comes first, then mode, the two states, the
     * session and the two permission flags.
     */
    public SpreadsheetRowColumnRequest(int count, int mode, MutableState selection, MutableState selectionState, SpreadsheetSessionState sessionState, boolean allowEdit, boolean allowInsert) {
        super(0, LocalFunctionOwner.class, mode == 1 ? "requestInsertColumn" : "requestInsertRow", mode == 1 ? "SpreadsheetViewer$lambda$17$0$69$requestInsertColumn(Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ZZILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;)V" : "SpreadsheetViewer$lambda$17$0$69$requestInsertRow(Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ZZILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;)V", 0);
        this.mode = mode;
        this.sessionState = sessionState;
        this.allowEdit = allowEdit;
        this.allowInsert = allowInsert;
        this.count = count;
        this.selection = selection;
        this.selectionState = selectionState;
    }

    // Appends rows (mode 0) or inserts columns; with a row/column/cell selection a pending insert is queued instead.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                SpreadsheetSessionState sessionState = this.sessionState;
                boolean allowEdit = this.allowEdit;
                boolean allowInsert = this.allowInsert;
                MutableState selection = this.selection;
                if (!FilePreviewKt.canEditCell(sessionState, allowEdit, allowInsert, selection) || sessionState.isBusy()) {
                    return Unit.INSTANCE;
                }
                SheetSelection current = sessionState.getSelection();
                // A Row or Cell selection defers the work as a PendingInsert on the Row axis. A
                // Column selection, or none at all (current is null), appends at the end instead.
                if ((current != null ? current.kind : null) != SelectionMode.Row && (current != null ? current.kind : null) != SelectionMode.Cell) {
                    if (!FilePreviewKt.canEditCell(sessionState, allowEdit, allowInsert, selection) || sessionState.isBusy()) {
                        return Unit.INSTANCE;
                    }
                    // The old row count is the index of the first appended entry, and it becomes
                    // the selected row.
                    int insertRowIndex = sessionState.getRows().size();
                    List<List> list = sessionState.getRows();
                    int i = this.count;
                    int i2 = 1;
                    // count is raised to at least 1, so 0 or a negative count still yields one
                    // empty string, while 5 yields five.
                    if (i >= 1) {
                        i2 = i;
                    }
                    ArrayList arrayList = new ArrayList(i2);
                    for (int i3 = 0; i3 < i2; i3++) {
                        arrayList.add("");
                    }
                    List dbRows = ListUtils.plus(list, ResultUtils.toList(arrayList));
                    FilePreviewKt.commitPageRows(sessionState, allowEdit, allowInsert, selection, this.selectionState, dbRows, null);
                    // -1 fills the column positions of a whole-row selection.
                    sessionState.setSelection(new SheetSelection(SelectionMode.Row, insertRowIndex, -1, insertRowIndex, -1));
                } else {
                    sessionState.setPendingInsert(new PendingInsert(LayoutAxis.Row, current));
                }
                return Unit.INSTANCE;
            }
            default: {
                SpreadsheetSessionState sessionState2 = this.sessionState;
                boolean allowEdit2 = this.allowEdit;
                boolean allowInsert2 = this.allowInsert;
                MutableState selection2 = this.selection;
                if (!FilePreviewKt.canEditCell(sessionState2, allowEdit2, allowInsert2, selection2) || sessionState2.isBusy()) {
                    return Unit.INSTANCE;
                }
                SheetSelection current2 = sessionState2.getSelection();
                // This mirrors the row case: a Column or Cell selection queues a PendingInsert on
                // the Column axis, and a Row selection or none inserts directly.
                if ((current2 != null ? current2.kind : null) != SelectionMode.Column && (current2 != null ? current2.kind : null) != SelectionMode.Cell) {
                    if (!FilePreviewKt.canEditCell(sessionState2, allowEdit2, allowInsert2, selection2) || sessionState2.isBusy()) {
                        return Unit.INSTANCE;
                    }
                    List<List> list2 = sessionState2.getRows();
                    int i4 = this.count;
                    // count goes unclamped to insertColumns together with 1, and the same count
                    // becomes the selected column index.
                    List dbRows2 = DimenUtils.insertColumns(i4, 1, list2);
                    FilePreviewKt.commitPageRows(sessionState2, allowEdit2, allowInsert2, selection2, this.selectionState, dbRows2, null);
                    sessionState2.setSelection(new SheetSelection(SelectionMode.Column, -1, i4, -1, i4));
                } else {
                    sessionState2.setPendingInsert(new PendingInsert(LayoutAxis.Column, current2));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
