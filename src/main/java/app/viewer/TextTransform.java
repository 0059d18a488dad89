/*
 * Callback that commits text typed into the cell at (row, column). It normalizes the text as a
 * number for the stored locale and passes the result, with the captured value, error, dirty,
 * version, history and undo/redo state, to SheetEditUtils.applySingleEdit. Only when that call
 * reports success does it move the selection through SheetEditUtils.moveSelection, with the
 * arguments 1 and 0, and then clear editingState. Every collaborator and state holder is fixed in
 * the constructor, so each invocation reads and writes whatever the shared Compose states hold at
 * that moment. The Boolean result says whether the edit was applied.
 */
package app.viewer;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyListState;
import app.document2.ByteChunkBuffer;
import app.viewer4.ColumnWindow;
import xlsx.NumericText;

import java.util.List;
import java.util.Locale;
import androidx.compose.ui.focus.FocusRequester;

public final class TextTransform implements kotlin.jvm.functions.Function1 {
    /**
     * Target cell coordinates, used both as the cell to edit and as the starting point of the
     * selection move.
     */
    public final int row;
    public final int column;
    /**
     * Locale that NumericText.normalizeNumber uses to interpret the typed text.
     */
    public final Locale locale;
    public final List items;
    public final int itemIndex;
    public final ColumnWindow columnWindow;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Set to null only after a successful commit and left unchanged when the edit is rejected.
     */
    public final androidx.compose.runtime.MutableState editingState;
    /**
     * Context through versionState, together with historyState, undoState, undoIndexState and
     * redoIndexState, are passed unchanged to applySingleEdit in this order.
     */
    public final Context context;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap itemList;
    public final ByteChunkBuffer buffer;
    public final ReaderConfig config;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onEdit;
    public final androidx.compose.runtime.MutableState valueState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final androidx.compose.runtime.MutableIntState versionState;
    public final androidx.compose.runtime.MutableState historyState;
    public final androidx.compose.runtime.MutableState undoState;
    public final androidx.compose.runtime.MutableIntState undoIndexState;
    public final androidx.compose.runtime.MutableIntState redoIndexState;
    /**
     * selectionState and the fields after it, together with items, itemIndex, columnWindow and
     * scope, are used only by moveSelection.
     */
    public final androidx.compose.runtime.MutableState selectionState;
    public final FocusRequester cellClickCallback;
    public final int startIndex;
    public final int endIndex;
    public final LazyListState counterState;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.runtime.MutableIntState scrollIndexState;

    /**
     * Stores each argument in the field of the same name, with no validation, so the lists, maps
     * and state holders stay shared with the caller.
     */
    public TextTransform(int row, int column, Locale locale, List items, int itemIndex, ColumnWindow columnWindow,
            kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState editingState, Context context, androidx.compose.runtime.snapshots.SnapshotStateMap itemList, ByteChunkBuffer buffer,
            ReaderConfig config, boolean enabled, kotlin.jvm.functions.Function1 onEdit, androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState errorState,
            androidx.compose.runtime.MutableState dirtyState, androidx.compose.runtime.MutableIntState versionState, androidx.compose.runtime.MutableState historyState, androidx.compose.runtime.MutableState undoState,
            androidx.compose.runtime.MutableIntState undoIndexState, androidx.compose.runtime.MutableIntState redoIndexState, androidx.compose.runtime.MutableState selectionState,
            FocusRequester cellClickCallback, int startIndex, int endIndex, LazyListState counterState,
            kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.MutableIntState scrollIndexState) {
        this.row = row;
        this.column = column;
        this.locale = locale;
        this.items = items;
        this.itemIndex = itemIndex;
        this.columnWindow = columnWindow;
        this.scope = scope;
        this.editingState = editingState;
        this.context = context;
        this.itemList = itemList;
        this.buffer = buffer;
        this.config = config;
        this.enabled = enabled;
        this.onEdit = onEdit;
        this.valueState = valueState;
        this.errorState = errorState;
        this.dirtyState = dirtyState;
        this.versionState = versionState;
        this.historyState = historyState;
        this.undoState = undoState;
        this.undoIndexState = undoIndexState;
        this.redoIndexState = redoIndexState;
        this.selectionState = selectionState;
        this.cellClickCallback = cellClickCallback;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.counterState = counterState;
        this.onSelect = onSelect;
        this.scrollIndexState = scrollIndexState;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.runtime.MutableState mutableState = this.editingState;
        String str = (String) obj;
        le.k_2.g(str, "text");
        // The normalized string, not the raw input, is what applySingleEdit receives.
        String normalizeNumber = NumericText.normalizeNumber(str, this.locale);
        // The boolean from applySingleEdit decides whether any of the following steps run.
        if (SheetEditUtils.applySingleEdit(this.context, this.itemList, this.buffer, this.config, this.enabled, this.onEdit, this.valueState, this.errorState, this.dirtyState, this.versionState, this.historyState, this.undoState, this.undoIndexState, this.redoIndexState, this.row, this.column, normalizeNumber)) {
            // The selection moves only after a successful edit, starting from this cell.
            SheetEditUtils.moveSelection(this.items, this.itemIndex, this.columnWindow, this.scope, this.selectionState, this.cellClickCallback, this.startIndex, this.endIndex, this.counterState, this.onSelect, this.scrollIndexState, this.row, this.column, 1, 0);
            // editingState is cleared last, after the selection has already moved.
            mutableState.setValue(null);
            return Boolean.TRUE;
        }
        // On rejection neither the selection nor editingState is touched, and false is returned.
        return Boolean.FALSE;
    }
}
