/*
 * Answers whether the values captured at construction still match the live Compose state. Each
 * captured value (snapshot, text, table index and table, selection, column offset, option flag,
 * pair) is checked against its own state holder. The remaining holders must be at rest: pending
 * pair, file, pending table and sort null; busy and error false; enabled true; and the message
 * passing ie.m_2.q1. The result is true only when every one of these checks passes.
 */
package app.viewer4;

import app.document3.DbSelection;
import app.document3.DbSnapshot;
import app.document3.DbSort;
import app.document3.TableData;

import java.io.File;
import java.util.List;

public final class ExportAvailability implements kotlin.jvm.functions.Function0 {
    /**
     * Checked first; when it is false, nothing else is read.
     */
    public final androidx.compose.runtime.MutableState readyState;
    public final androidx.compose.runtime.MutableState snapshotState;
    /**
     * Compared by identity, so an equal but different DbSnapshot instance makes the result false.
     */
    public final DbSnapshot snapshot;
    public final androidx.compose.runtime.MutableState textState;
    public final String text;
    public final int tableIndex;
    /**
     * Compared by identity with the element that ld.o_2.c1 returns for tableIndex from the list in
     * tableListState.
     */
    public final TableData tableData;
    public final DbSelection selection;
    public final int columnOffset;
    public final boolean option;
    public final androidx.compose.runtime.MutableState pairState;
    public final kotlin.Pair pair;
    public final androidx.compose.runtime.MutableState enabledState;
    public final androidx.compose.runtime.MutableIntState tableIndexState;
    public final androidx.compose.runtime.MutableState tableListState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableIntState columnOffsetState;
    public final androidx.compose.runtime.MutableState optionState;
    public final androidx.compose.runtime.MutableState pendingPairState;
    public final androidx.compose.runtime.MutableState busyState;
    /**
     * Must hold null; any File here makes the result false.
     */
    public final androidx.compose.runtime.MutableState fileState;
    public final androidx.compose.runtime.MutableState pendingTableState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState messageState;
    public final androidx.compose.runtime.MutableState sortState;

    public ExportAvailability(androidx.compose.runtime.MutableState readyState, androidx.compose.runtime.MutableState snapshotState, DbSnapshot snapshot, androidx.compose.runtime.MutableState textState, String text, int tableIndex, TableData tableData, DbSelection selection, int columnOffset, boolean option, androidx.compose.runtime.MutableState pairState, kotlin.Pair pair, androidx.compose.runtime.MutableState enabledState, androidx.compose.runtime.MutableIntState tableIndexState, androidx.compose.runtime.MutableState tableListState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableIntState columnOffsetState, androidx.compose.runtime.MutableState optionState, androidx.compose.runtime.MutableState pendingPairState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState fileState, androidx.compose.runtime.MutableState pendingTableState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState sortState) {
        this.readyState = readyState;
        this.snapshotState = snapshotState;
        this.snapshot = snapshot;
        this.textState = textState;
        this.text = text;
        this.tableIndex = tableIndex;
        this.tableData = tableData;
        this.selection = selection;
        this.columnOffset = columnOffset;
        this.option = option;
        this.pairState = pairState;
        this.pair = pair;
        this.enabledState = enabledState;
        this.tableIndexState = tableIndexState;
        this.tableListState = tableListState;
        this.selectionState = selectionState;
        this.columnOffsetState = columnOffsetState;
        this.optionState = optionState;
        this.pendingPairState = pendingPairState;
        this.busyState = busyState;
        this.fileState = fileState;
        this.pendingTableState = pendingTableState;
        this.errorState = errorState;
        this.messageState = messageState;
        this.sortState = sortState;
    }

    @Override
    public final Object invoke() {
        // The checks are joined by &&, so evaluation stops at the first failing one. readyState,
        // optionState, busyState, enabledState and errorState must hold non-null Booleans when
        // reached, because unboxing null throws NullPointerException. For example, with readyState
        // false the result is false and no later holder is read.
        return Boolean.valueOf(((Boolean) this.readyState.getValue()).booleanValue() && this.snapshotState.getValue() == this.snapshot && ae.l_2.c(this.textState.getValue(), this.text) && this.tableIndexState.getIntValue() == this.tableIndex && ld.o_2.c1(this.tableIndex, (List) this.tableListState.getValue()) == this.tableData && ae.l_2.c((DbSelection) this.selectionState.getValue(), this.selection) && this.columnOffsetState.getIntValue() == this.columnOffset && ((Boolean) this.optionState.getValue()).booleanValue() == this.option && ae.l_2.c(this.pairState.getValue(), this.pair) && ((kotlin.Pair) this.pendingPairState.getValue()) == null && !((Boolean) this.busyState.getValue()).booleanValue() && ((File) this.fileState.getValue()) == null && ((Boolean) this.enabledState.getValue()).booleanValue() && ((TableData) this.pendingTableState.getValue()) == null && !((Boolean) this.errorState.getValue()).booleanValue() && ie.m_2.q1((String) this.messageState.getValue()) && ((DbSort) this.sortState.getValue()) == null);
    }
}
