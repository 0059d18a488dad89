/*
 * Wraps one call to EditSessionKt.pasteCells as a no-argument function, so the call can be handed
 * around as a callback. The constructor captures the 25 values pasteCells needs: a cell list, a
 * sheet index, an Android context, Compose state holders, a snapshot map of pending edits, a
 * document session, a size-limited buffer, menu state and a title string. invoke passes them on
 * unchanged, in the same order, and returns Unit. The class itself neither reads nor writes any of
 * them.
 */
package app.viewer4;

import android.content.Context;

import java.util.List;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import app.util.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import base.Unit;
import app.document3.DocumentSession;
import xlsx.LinkItem;

public final class CutSelectionAction2 extends FunctionReference implements Function0 {
    
    /**
     * Held by reference, so changes made to this list elsewhere are seen by the next invoke.
     */
    public final List cells;
    
    public final int sheetIndex;
    
    public final Context context;
    
    /**
     * The state holders are captured, not their values, so pasteCells reads whatever each state
     * holds at the moment invoke runs rather than at construction.
     */
    public final MutableState caretState;
    
    public final MutableIntState rowIndexState;
    
    public final MutableState activeCellState;
    
    public final MutableState rangeState;
    
    public final boolean hasHeader;
    
    public final LinkItem sheetSource;
    
    public final JobSlot sheet;
    
    /**
     * Coroutine scope passed through to pasteCells; this class launches nothing on it.
     */
    public final CoroutineScope requests;
    
    public final MutableState selectionState;
    
    /**
     * Passed through as is, so pasteCells receives the same map object on every call.
     */
    public final SnapshotStateMap pendingEdits;
    
    public final DocumentSession session;
    
    public final SizeLimitedBuffer sink;
    
    public final MutableState flagState;
    
    public final MutableIntState counterState;
    
    public final MutableIntState tickState;
    
    public final MutableState anchorState;
    
    public final MutableState heightState;
    
    public final MutableState widthState;
    
    public final MutableState pendingState;
    
    public final MenuState menuState;
    
    public final String title;
    
    public final MutableState pendingText;

    public CutSelectionAction2(List list, int i, Context context, MutableState mutableState, MutableIntState mutableIntState, MutableState mutableState2, MutableState mutableState3, boolean z, LinkItem linkItem, JobSlot jobSlot, CoroutineScope coroutineScope, MutableState mutableState4, SnapshotStateMap pendingEdits, DocumentSession documentSession, SizeLimitedBuffer sizeLimitedBuffer, MutableState mutableState5, MutableIntState mutableIntState2, MutableIntState mutableIntState3, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MenuState menuState, String str, MutableState mutableState10) {
        // The arity 0 matches the no-argument invoke. The name and signature strings are only
        // handed to FunctionReference, and invoke never reads them.
        super(0, Intrinsics.Kotlin.class, "cutSelection", "XlsxViewer$XlsxWorkbookContent$lambda$237$cutSelection(Ljava/util/List;ILandroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;ZLcom/example/universalfileopener/office/xlsx/XlsxSheet;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lcom/example/universalfileopener/viewer/SnapshotHistory;Lcom/example/universalfileopener/ui/screens/viewer/viewers/XlsxEditJournal;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/example/universalfileopener/ui/screens/viewer/viewers/XlsxGridPresentationText;Ljava/lang/String;Landroidx/compose/runtime/MutableState;)V", 0);
        this.cells = list;
        this.sheetIndex = i;
        this.context = context;
        this.caretState = mutableState;
        this.rowIndexState = mutableIntState;
        this.activeCellState = mutableState2;
        this.rangeState = mutableState3;
        this.hasHeader = z;
        this.sheetSource = linkItem;
        this.sheet = jobSlot;
        this.requests = coroutineScope;
        this.selectionState = mutableState4;
        this.pendingEdits = pendingEdits;
        this.session = documentSession;
        this.sink = sizeLimitedBuffer;
        this.flagState = mutableState5;
        this.counterState = mutableIntState2;
        this.tickState = mutableIntState3;
        this.anchorState = mutableState6;
        this.heightState = mutableState7;
        this.widthState = mutableState8;
        this.pendingState = mutableState9;
        this.menuState = menuState;
        this.title = str;
        this.pendingText = mutableState10;
    }

    @Override
    public final Object invoke() {
        // The argument order must match the pasteCells parameter list exactly. Many neighbours
        // share a type (many MutableState values and three MutableIntState values), so a swapped
        // pair would still compile and would only misbehave at run time.
        EditSessionKt.pasteCells(this.cells, this.sheetIndex, this.context, this.caretState, this.rowIndexState, this.activeCellState, this.rangeState, this.hasHeader, this.sheetSource, this.sheet, this.requests, this.selectionState, this.pendingEdits, this.session, this.sink, this.flagState, this.counterState, this.tickState, this.anchorState, this.heightState, this.widthState, this.pendingState, this.menuState, this.title, this.pendingText);
        // Always Unit, so callers get no result back from the paste.
        return Unit.INSTANCE;
    }
}
