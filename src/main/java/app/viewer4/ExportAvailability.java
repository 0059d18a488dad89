package app.viewer4;

import app.document3.DbSelection;
import app.document3.DbSnapshot;
import app.document3.DbSort;
import app.document3.TableData;

import java.io.File;
import java.util.List;

/**
 * Reports true only while every state still holds the value captured at construction and nothing
 * else is in progress.
 */
public final class ExportAvailability implements kotlin.jvm.functions.Function0 {
    public final f1.h1_2 readyState;
    public final f1.h1_2 snapshotState;
    public final DbSnapshot snapshot;
    public final f1.h1_2 textState;
    public final String text;
    public final int tableIndex;
    public final TableData tableData;
    public final DbSelection selection;
    public final int columnOffset;
    public final boolean option;
    public final f1.h1_2 pairState;
    public final kd.g_2 pair;
    public final f1.h1_2 enabledState;
    public final androidx.compose.runtime.MutableIntState tableIndexState;
    public final f1.h1_2 tableListState;
    public final f1.h1_2 selectionState;
    public final androidx.compose.runtime.MutableIntState columnOffsetState;
    public final f1.h1_2 optionState;
    public final f1.h1_2 pendingPairState;
    public final f1.h1_2 busyState;
    public final f1.h1_2 fileState;
    public final f1.h1_2 pendingTableState;
    public final f1.h1_2 errorState;
    public final f1.h1_2 messageState;
    public final f1.h1_2 sortState;

    public ExportAvailability(f1.h1_2 readyState, f1.h1_2 snapshotState, DbSnapshot snapshot, f1.h1_2 textState, String text, int tableIndex, TableData tableData, DbSelection selection, int columnOffset, boolean option, f1.h1_2 pairState, kd.g_2 pair, f1.h1_2 enabledState, androidx.compose.runtime.MutableIntState tableIndexState, f1.h1_2 tableListState, f1.h1_2 selectionState, androidx.compose.runtime.MutableIntState columnOffsetState, f1.h1_2 optionState, f1.h1_2 pendingPairState, f1.h1_2 busyState, f1.h1_2 fileState, f1.h1_2 pendingTableState, f1.h1_2 errorState, f1.h1_2 messageState, f1.h1_2 sortState) {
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
        // snapshot and tableData are compared with ==, so an equal but distinct object counts as a
        // change. The remaining conditions require no pending pair, not busy, no file, enabled, no
        // pending table, no error, a message passing ie.m_2.q1, and no sort. Because &&
        // short-circuits, the states after the first failing check are not read.
        return Boolean.valueOf(((Boolean) this.readyState.getValue()).booleanValue() && this.snapshotState.getValue() == this.snapshot && ae.l_2.c(this.textState.getValue(), this.text) && this.tableIndexState.getIntValue() == this.tableIndex && ld.o_2.c1(this.tableIndex, (List) this.tableListState.getValue()) == this.tableData && ae.l_2.c((DbSelection) this.selectionState.getValue(), this.selection) && this.columnOffsetState.getIntValue() == this.columnOffset && ((Boolean) this.optionState.getValue()).booleanValue() == this.option && ae.l_2.c(this.pairState.getValue(), this.pair) && ((kd.g_2) this.pendingPairState.getValue()) == null && !((Boolean) this.busyState.getValue()).booleanValue() && ((File) this.fileState.getValue()) == null && ((Boolean) this.enabledState.getValue()).booleanValue() && ((TableData) this.pendingTableState.getValue()) == null && !((Boolean) this.errorState.getValue()).booleanValue() && ie.m_2.q1((String) this.messageState.getValue()) && ((DbSort) this.sortState.getValue()) == null);
    }
}
