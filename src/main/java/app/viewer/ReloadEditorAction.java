/*
 * Bridges a no-argument callback to CellEditor.launchPasteCells. It looks up a message string and
 * forwards it together with all the editor state this object captured. The object holds references
 * only: each invoke reads every field and passes it on in a fixed order, and all work happens
 * inside launchPasteCells. titleState is used two ways: its value is cast to Resources for the
 * lookup, and the state itself is also forwarded.
 */
package app.viewer;

import android.content.res.Resources;

import app.document2.BusyGuard;
import app.document2.ClockSync;
import app.document2.EditorReplayBase;
import app.document2.TableData;
import app.document2.TileCache;
import app.document2.ViewerIntent;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import np.NPFog;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.sync.Mutex;

import java.io.File;

/**
 * invoke never changes a field, so the same instance can be invoked repeatedly, each time with the
 * current values of the states it holds.
 */
public final class ReloadEditorAction implements Function0 {
    public final MutableState titleState;
    public final boolean canSave;
    public final boolean canEdit;
    public final SnapshotStateList items;
    public final android.content.Context context;
    public final TableData tableData;
    public final CoroutineScope scope;
    public final MutableState selectedRow;
    public final MutableState selectedCol;
    public final MutableState editingState;
    public final BusyGuard busyGuard;
    public final ClockSync clockSync;
    public final Mutex mutex;
    public final MutableState draftText;
    public final TileCache tileCache;
    public final File baseFile;
    public final EditorReplayBase draft;
    public final File editBaseFile;
    public final ViewerIntent editState;
    public final Function1 onComplete;
    public final MutableState sizeState;
    public final MutableIntState cursorIndex;
    public final MutableState progressState;
    public final MutableState errorState;
    public final MutableState resultState;

    public ReloadEditorAction(
            MutableState titleState,
            boolean canSave,
            boolean canEdit,
            SnapshotStateList items,
            android.content.Context context,
            TableData tableData,
            CoroutineScope scope,
            MutableState selectedRow,
            MutableState selectedCol,
            MutableState editingState,
            BusyGuard busyGuard,
            ClockSync clockSync,
            Mutex mutex,
            MutableState draftText,
            TileCache tileCache,
            File baseFile,
            EditorReplayBase draft,
            File editBaseFile,
            ViewerIntent editState,
            Function1 onComplete,
            MutableState sizeState,
            MutableIntState cursorIndex,
            MutableState progressState,
            MutableState errorState,
            MutableState resultState) {
        this.titleState = titleState;
        this.canSave = canSave;
        this.canEdit = canEdit;
        this.items = items;
        this.context = context;
        this.tableData = tableData;
        this.scope = scope;
        this.selectedRow = selectedRow;
        this.selectedCol = selectedCol;
        this.editingState = editingState;
        this.busyGuard = busyGuard;
        this.clockSync = clockSync;
        this.mutex = mutex;
        this.draftText = draftText;
        this.tileCache = tileCache;
        this.baseFile = baseFile;
        this.draft = draft;
        this.editBaseFile = editBaseFile;
        this.editState = editState;
        this.onComplete = onComplete;
        this.sizeState = sizeState;
        this.cursorIndex = cursorIndex;
        this.progressState = progressState;
        this.errorState = errorState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // The value held in titleState must be a Resources instance, or this cast throws; the id
        // passed to getString is the result of NPFog.d.
        String cannotSave =
                ((Resources) this.titleState.getValue()).getString(
                        NPFog.d(2132455674));
        // A null from getString stops here with an exception instead of reaching launchPasteCells.
        Intrinsics.checkNotNullExpressionValue(cannotSave, "getString(...)");
        // A new LambdaDispatcher2 is built on every call and passed as the final argument.
        LambdaDispatcher2 onOpenInEditor = new LambdaDispatcher2((byte) 0, 0);
        // Argument order differs from field order: titleState moves to just after editingState,
        // and the message, true and the dispatcher are appended at the end.
        CellEditor.launchPasteCells(
                this.canSave,
                this.canEdit,
                this.items,
                this.context,
                this.tableData,
                this.scope,
                this.selectedRow,
                this.selectedCol,
                this.editingState,
                this.titleState,
                this.busyGuard,
                this.clockSync,
                this.mutex,
                this.draftText,
                this.tileCache,
                this.baseFile,
                this.draft,
                this.editBaseFile,
                this.editState,
                this.onComplete,
                this.sizeState,
                this.cursorIndex,
                this.progressState,
                this.errorState,
                this.resultState,
                cannotSave,
                true,
                onOpenInEditor);
        return Unit.INSTANCE;
    }
}
