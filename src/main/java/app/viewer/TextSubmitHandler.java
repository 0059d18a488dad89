/*
 * Handles submitting text typed into one table cell, with an option to move editing to the cell
 * below. invoke gets the text and an advance flag and asks CellContentRenderer.applyCellEdit to
 * store the text. On success it clears the editing cell; then, if advancing and a next row exists,
 * it selects that cell and opens its editor. The Boolean returned reports whether the edit was
 * applied.
 */
package app.viewer;

import android.content.Context;

import app.document2.DbSelection;
import app.document2.Granularity;
import app.document2.TableData;
import app.document2.TileCache;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class TextSubmitHandler implements Function2 {
    public final int row;
    public final int column;
    public final TableData document;
    public final boolean editable;
    public final boolean pdf;
    public final Context context;
    public final SnapshotStateList pageNumber;
    public final TileCache fileKey;
    public final MutableState search;
    public final MutableState pageRef;
    public final MutableState page;
    public final MutableState index;
    public final MutableIntState editRevision;
    public final MutableIntState pendingEdit;
    public final MutableState editingCell;
    public final MutableState selection;
    public final MutableState cellEditor;
    public final MutableState cellDraft;

    /**
     * row and column fix the cell this handler edits, and all the state holders are shared with
     * the screen that built it.
     */
    public TextSubmitHandler(int row, int column, TableData tableData, boolean z, boolean z2, Context context, SnapshotStateList itemList, TileCache tileCache, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.row = row;
        this.column = column;
        this.document = tableData;
        this.editable = z;
        this.pdf = z2;
        this.context = context;
        this.pageNumber = itemList;
        this.fileKey = tileCache;
        this.search = mutableState;
        this.pageRef = mutableState2;
        this.page = mutableState3;
        this.index = mutableState4;
        this.editRevision = mutableIntState;
        this.pendingEdit = mutableIntState2;
        this.editingCell = mutableState5;
        this.selection = mutableState6;
        this.cellEditor = mutableState7;
        this.cellDraft = mutableState8;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        // A null text throws here, before any state is touched by this handler.
        Intrinsics.checkNotNullParameter(str, "text");
        boolean applyCellEdit = CellContentRenderer.applyCellEdit(this.editable, this.pdf, this.context, this.document, this.pageNumber, this.fileKey, this.search, this.pageRef, this.page, this.index, this.editRevision, this.pendingEdit, this.row, this.column, str);
        // When the edit is refused, this handler changes nothing further and only reports false.
        if (applyCellEdit) {
            this.editingCell.setValue(null);
            if (booleanValue) {
                int i = this.row + 1;
                // The next row must exist: with 5 rows, submitting on row 3 moves to row 4, while
                // row 4 gives 5, which is not below 5, so editing just ends.
                if (i < this.document.rows.size()) {
                    // A single-cell selection: start and end are both the new row at the same
                    // column.
                    DbSelection selection = new DbSelection(Granularity.Cell, i, this.column, i, this.column);
                    this.selection.setValue(selection);
                    // Starts editing the new cell, passing null as the last argument.
                    CellContentRenderer.beginCellEdit(this.context, this.document, this.search, this.cellEditor, this.page, this.editingCell, this.cellDraft, i, this.column, null);
                }
            }
        }
        return Boolean.valueOf(applyCellEdit);
    }
}
