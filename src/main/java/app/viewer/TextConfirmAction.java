/*
 * Commits the text typed for one cell, whose row and column are fixed at construction, and moves
 * on to a neighbouring cell when that commit succeeds. Invocation normalizes the text with the
 * captured locale, then hands it to SheetEditUtils.applySingleEdit together with the shared
 * Compose state holders. On success it calls SheetEditUtils.moveSelection with offsets 0 and plus
 * or minus one, and finally clears the editing state. The holders are shared with whoever built
 * this object, so every change made here is visible to them.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import app.document2.ByteChunkBuffer;
import app.viewer4.ColumnWindow;
import java.util.List;
import java.util.Locale;
import xlsx.NumericText;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Implements Function2 so it can be handed to code expecting a two-argument Kotlin lambda: the
 * entered text, and a flag for stepping backwards.
 */
public final class TextConfirmAction implements kotlin.jvm.functions.Function2 {
    /**
     * Target cell coordinates, passed unchanged to both the edit and the selection move.
     */
    public final int row;
    public final int column;
    public final Locale locale;
    public final List sheetRows;
    public final int rowCount;
    public final FocusRequester cellClickCallback;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState editingState;
    public final Context context;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits;
    public final ByteChunkBuffer buffer;
    public final SizeBoundedCache2 cache;
    public final boolean editable;
    public final kotlin.jvm.functions.Function1 onMessage;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final androidx.compose.runtime.MutableState historyState;
    public final androidx.compose.runtime.MutableIntState versionState;
    public final androidx.compose.runtime.MutableState sheetsState;
    public final androidx.compose.runtime.MutableState undoState;
    public final androidx.compose.runtime.MutableIntState rowState;
    public final androidx.compose.runtime.MutableIntState columnState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final ColumnWindow columnWindow;
    public final int visibleRows;
    public final int visibleColumns;
    public final LazyListState counter;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.runtime.MutableIntState scrollState;

    /**
     * Only stores references. No holder is copied, so the caller's state objects are the ones read
     * and written during invoke.
     */
    public TextConfirmAction(int row, int column, Locale locale, List sheetRows, int rowCount,
            FocusRequester cellClickCallback, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState editingState, Context context,
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, ByteChunkBuffer buffer, SizeBoundedCache2 cache, boolean editable,
            kotlin.jvm.functions.Function1 onMessage, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState dirtyState, androidx.compose.runtime.MutableState historyState,
            androidx.compose.runtime.MutableIntState versionState, androidx.compose.runtime.MutableState sheetsState, androidx.compose.runtime.MutableState undoState, androidx.compose.runtime.MutableIntState rowState, androidx.compose.runtime.MutableIntState columnState,
            androidx.compose.runtime.MutableState selectionState, ColumnWindow columnWindow, int visibleRows, int visibleColumns,
            LazyListState counter, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.MutableIntState scrollState) {
        this.row = row;
        this.column = column;
        this.locale = locale;
        this.sheetRows = sheetRows;
        this.rowCount = rowCount;
        this.cellClickCallback = cellClickCallback;
        this.scope = scope;
        this.editingState = editingState;
        this.context = context;
        this.pendingEdits = pendingEdits;
        this.buffer = buffer;
        this.cache = cache;
        this.editable = editable;
        this.onMessage = onMessage;
        this.loadingState = loadingState;
        this.dirtyState = dirtyState;
        this.historyState = historyState;
        this.versionState = versionState;
        this.sheetsState = sheetsState;
        this.undoState = undoState;
        this.rowState = rowState;
        this.columnState = columnState;
        this.selectionState = selectionState;
        this.columnWindow = columnWindow;
        this.visibleRows = visibleRows;
        this.visibleColumns = visibleColumns;
        this.counter = counter;
        this.onSelect = onSelect;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be a String; anything else fails the cast with
        // ClassCastException before any state is touched.
        String text = (String) first;
        // Unboxing a null second argument would throw NullPointerException.
        boolean backwards = (Boolean) second;
        le.k_2.g(text, "text");
        // The edit receives this locale-aware normalized form, never the raw input.
        String normalized = NumericText.normalizeNumber(text, this.locale);
        boolean applied = SheetEditUtils.applySingleEdit(this.context, this.pendingEdits, this.buffer, this.cache,
                this.editable, this.onMessage, this.loadingState, this.dirtyState, this.historyState,
                this.versionState, this.sheetsState, this.undoState, this.rowState, this.columnState, this.row,
                this.column, normalized);
        // If the edit was not applied, selection and editing state stay as they were, so the
        // editor remains on the same cell.
        if (applied) {
            // A backwards flag of true gives -1 and false gives +1. This value becomes the last
            // offset argument to moveSelection, with 0 before it, so the move goes one cell along
            // a single axis.
            int step = backwards ? -1 : 1;
            SheetEditUtils.moveSelection(this.sheetRows, this.rowCount, this.cellClickCallback, this.scope,
                    this.selectionState, this.columnWindow, this.visibleRows, this.visibleColumns, this.counter,
                    this.onSelect, this.scrollState, this.row, this.column, 0, step);
            // Editing is cleared only after the selection has moved, and only on success.
            this.editingState.setValue(null);
        }
        // Returns the outcome, boxed as a Boolean, so the caller can tell whether the text was
        // accepted.
        return applied;
    }
}
