/*
 * Wraps a call to SheetEditUtils.clearRange as a no-argument function, so a caller can run the
 * clear later with everything it needs captured up front. The constructor stores the sheet index,
 * context, journal, history buffer, state holders, item list, edit callback, owner reference,
 * viewer map and flag. invoke passes them all in clearRange's own parameter order and returns
 * Unit. The holders are shared with whoever created them, so clearRange sees their values at call
 * time, while sheetIndex and clearFlag stay as they were at construction.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import app.document2.ByteChunkBuffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Ref;
import le.j_2;

import java.util.List;

/**
 * Arity 0 in the super call matches Function0, and the name and signature describe the referenced
 * function to Kotlin reflection.
 */
public final class XlsxClearContentsAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Stored, but invoke never reads it.
     */
    public final int classId;
    public final Ref.ObjectRef owner;
    public final Context context;
    public final List items;
    public final int sheetIndex;
    public final SnapshotStateMap viewerState;
    public final ByteChunkBuffer history;
    public final SizeBoundedCache2 journal;
    /**
     * A primitive copied at construction, so every invocation uses the same value.
     */
    public final boolean clearFlag;
    public final Function1 onEdit;
    public final MutableState cellsState;
    public final MutableState pendingState;
    public final MutableState selectionState;
    public final MutableState scrollState;
    public final MutableState dirtyState;
    public final MutableIntState rowCountState;
    public final MutableState editState;
    public final MutableState focusState;
    public final MutableIntState unitIndexState;
    public final MutableIntState counterState;

    /**
     * The parameter order here differs from clearRange's, so any change to either must match
     * arguments by name rather than by position.
     */
    public XlsxClearContentsAction(Ref.ObjectRef owner, Context context, List items, int sheetIndex, SnapshotStateMap viewerState, ByteChunkBuffer history, SizeBoundedCache2 journal, boolean clearFlag, Function1 onEdit, MutableState cellsState, MutableState pendingState, MutableState selectionState, MutableState scrollState, MutableState dirtyState, MutableIntState rowCountState, MutableState editState, MutableState focusState, MutableIntState unitIndexState, MutableIntState counterState, int classId) {
        super(0, j_2.class, "clearContents", "XlsxViewer$XlsxWorkbookContent$lambda$247$clearContents(Lkotlin/jvm/internal/Ref$ObjectRef;Landroid/content/Context;Ljava/util/List;ILandroidx/compose/runtime/snapshots/SnapshotStateMap;Lcom/cynevex/universalfileopener/viewer/SnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxEditJournal;ZLkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.classId = classId;
        this.owner = owner;
        this.context = context;
        this.items = items;
        this.viewerState = viewerState;
        this.history = history;
        this.journal = journal;
        this.clearFlag = clearFlag;
        this.onEdit = onEdit;
        this.cellsState = cellsState;
        this.pendingState = pendingState;
        this.selectionState = selectionState;
        this.scrollState = scrollState;
        this.dirtyState = dirtyState;
        this.rowCountState = rowCountState;
        this.editState = editState;
        this.focusState = focusState;
        this.unitIndexState = unitIndexState;
        this.counterState = counterState;
        this.sheetIndex = sheetIndex;
    }

    @Override
    public final Object invoke() {
        // Each call runs clearRange again with the same captured objects; its effects go through
        // those shared holders, and the Unit returned carries no result.
        SheetEditUtils.clearRange(this.sheetIndex, this.context, this.journal, this.history, this.cellsState, this.pendingState, this.selectionState, this.scrollState, this.dirtyState, this.editState, this.focusState, this.rowCountState, this.unitIndexState, this.counterState, this.items, this.onEdit, this.owner, this.viewerState, this.clearFlag);
        return Unit.INSTANCE;
    }
}
