/*
 * Adapts a two-argument callback into a call of DocumentPartBuilder.renderEditorScreen, forwarding
 * a large set of captured UI states, snapshot collections, services and callbacks. The constructor
 * used fixes the mode: the first stores a Pair in captured and expects two Long arguments, and the
 * second stores a MutableIntState there and expects a String and a Double. Each invoke builds
 * small helper objects from its arguments, places them in the trailing slots of renderEditorScreen
 * with a fixed integer, and returns Unit. All fields are set once in a constructor and are only
 * read afterwards.
 */
package app.viewer4;

import android.content.Context;

import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.preview.DocumentType;

// Two callbacks that render the editor screen, selected by mode.
public final class ImageActionsContent implements Function2 {
    /**
     * This is 0 from the first constructor and 1 from the second; invoke treats any value other
     * than 0 as the second case.
     */
    public final int mode;
    /**
     * Holds a Pair in mode 0 and a MutableIntState in mode 1, and invoke casts it according to the
     * mode, so the field and the mode must come from the same constructor.
     */
    public final Object captured;
    public final Context context;
    /**
     * Holds a CoroutineScope that is only forwarded, never used here.
     */
    public final kotlinx.coroutines.CoroutineScope fileState;
    public final androidx.compose.runtime.MutableState busyState;
    /**
     * The three snapshot maps come from the pendingEdits parameters in order and reach
     * renderEditorScreen in the same order.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap textA;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap textB;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap textC;
    public final androidx.compose.runtime.MutableState flagState;
    public final MutexBlockRunner repository;
    public final Function1 onDone;
    public final DocumentSession settings;
    /**
     * The two snapshot lists come from the itemList parameters and are forwarded in that order.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList launcherA;
    public final androidx.compose.runtime.snapshots.SnapshotStateList launcherB;
    public final Function1 onCancel;
    public final Database policy;
    public final androidx.compose.runtime.MutableState stateX;
    public final androidx.compose.runtime.MutableState stateY;
    /**
     * In mode 0 this goes straight to renderEditorScreen; in mode 1 it is wrapped in
     * ZoomAndPageActions, and captured takes its place in the call.
     */
    public final androidx.compose.runtime.MutableIntState paramsState;
    public final DocumentType scope;
    public final LruCache actions;
    /**
     * The MutableState fields from selectedKey through modeState take mutableState5 through
     * mutableState19 in both constructors and are forwarded in that order, so the positions must
     * match renderEditorScreen's parameters.
     */
    public final androidx.compose.runtime.MutableState selectedKey;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final androidx.compose.runtime.MutableState cursorState;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState rotationState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState confirmState;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState focusState;
    public final androidx.compose.runtime.MutableState modeState;

    /**
     * Sets mode 0. The parameter order differs from the field order: the nineteen MutableState
     * values come first, and the Pair that becomes captured sits in the middle.
     */
    public ImageActionsContent(Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableState mutableState11, androidx.compose.runtime.MutableState mutableState12, androidx.compose.runtime.MutableState mutableState13, androidx.compose.runtime.MutableState mutableState14, androidx.compose.runtime.MutableState mutableState15, androidx.compose.runtime.MutableState mutableState16, androidx.compose.runtime.MutableState mutableState17, androidx.compose.runtime.MutableState mutableState18, androidx.compose.runtime.MutableState mutableState19, androidx.compose.runtime.MutableIntState mutableIntState, DocumentType documentType, Pair pair, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.snapshots.SnapshotStateList itemList, androidx.compose.runtime.snapshots.SnapshotStateList itemList2, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits3, LruCache lruCache, MutexBlockRunner mutexBlockRunner, Database database, DocumentSession documentSession, Function1 onDone, Function1 onCancel) {
        this.mode = 0;
        this.captured = pair;
        this.context = context;
        this.fileState = coroutineScope;
        this.busyState = mutableState;
        this.textA = pendingEdits;
        this.textB = pendingEdits2;
        this.textC = pendingEdits3;
        this.flagState = mutableState2;
        this.repository = mutexBlockRunner;
        this.onDone = onDone;
        this.settings = documentSession;
        this.launcherA = itemList;
        this.launcherB = itemList2;
        this.onCancel = onCancel;
        this.policy = database;
        this.stateX = mutableState3;
        this.stateY = mutableState4;
        this.paramsState = mutableIntState;
        this.scope = documentType;
        this.actions = lruCache;
        this.selectedKey = mutableState5;
        this.dirtyState = mutableState6;
        this.cursorState = mutableState7;
        this.zoomState = mutableState8;
        this.rotationState = mutableState9;
        this.errorState = mutableState10;
        this.pageState = mutableState11;
        this.sizeState = mutableState12;
        this.visibleState = mutableState13;
        this.selectionState = mutableState14;
        this.loadingState = mutableState15;
        this.confirmState = mutableState16;
        this.resultState = mutableState17;
        this.focusState = mutableState18;
        this.modeState = mutableState19;
    }

    /**
     * Sets mode 1. The first MutableIntState becomes paramsState and the second becomes captured;
     * invoke then passes captured where mode 0 passes paramsState and feeds paramsState into
     * ZoomAndPageActions.
     */
    public ImageActionsContent(androidx.compose.runtime.MutableIntState mutableIntState, Context context, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits3, androidx.compose.runtime.MutableState mutableState2, MutexBlockRunner mutexBlockRunner, Function1 onDone, DocumentSession documentSession, androidx.compose.runtime.snapshots.SnapshotStateList itemList, androidx.compose.runtime.snapshots.SnapshotStateList itemList2, Function1 onCancel, Database database, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableIntState mutableIntState2, DocumentType documentType, LruCache lruCache, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableState mutableState11, androidx.compose.runtime.MutableState mutableState12, androidx.compose.runtime.MutableState mutableState13, androidx.compose.runtime.MutableState mutableState14, androidx.compose.runtime.MutableState mutableState15, androidx.compose.runtime.MutableState mutableState16, androidx.compose.runtime.MutableState mutableState17, androidx.compose.runtime.MutableState mutableState18, androidx.compose.runtime.MutableState mutableState19) {
        this.mode = 1;
        this.paramsState = mutableIntState;
        this.context = context;
        this.fileState = coroutineScope;
        this.busyState = mutableState;
        this.textA = pendingEdits;
        this.textB = pendingEdits2;
        this.textC = pendingEdits3;
        this.flagState = mutableState2;
        this.repository = mutexBlockRunner;
        this.onDone = onDone;
        this.settings = documentSession;
        this.launcherA = itemList;
        this.launcherB = itemList2;
        this.onCancel = onCancel;
        this.policy = database;
        this.stateX = mutableState3;
        this.stateY = mutableState4;
        this.captured = mutableIntState2;
        this.scope = documentType;
        this.actions = lruCache;
        this.selectedKey = mutableState5;
        this.dirtyState = mutableState6;
        this.cursorState = mutableState7;
        this.zoomState = mutableState8;
        this.rotationState = mutableState9;
        this.errorState = mutableState10;
        this.pageState = mutableState11;
        this.sizeState = mutableState12;
        this.visibleState = mutableState13;
        this.selectionState = mutableState14;
        this.loadingState = mutableState15;
        this.confirmState = mutableState16;
        this.resultState = mutableState17;
        this.focusState = mutableState18;
        this.modeState = mutableState19;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (this.mode) {
            case 0:
                // Both arguments are unboxed as Long, so a null or another type throws before
                // anything renders.
                long firstValue = (Long) firstArg;
                long secondValue = (Long) secondArg;
                // The captured Pair and both longs, with the integer 1, form the helper in the
                // last argument slot; the two slots before it stay null, and 52 is passed as it
                // stands.
                ShowEditActionsMenu$1 showEditActionsMenu$1 = new ShowEditActionsMenu$1((Pair) this.captured, firstValue, secondValue, 1);
                DocumentPartBuilder.renderEditorScreen(this.context, this.fileState, this.busyState, this.textA, this.textB, this.textC, this.flagState, this.repository, this.onDone, this.settings, this.launcherA, this.launcherB, this.onCancel, this.policy, this.stateX, this.stateY, this.paramsState, this.scope, this.actions, this.selectedKey, this.dirtyState, this.cursorState, this.zoomState, this.rotationState, this.errorState, this.pageState, this.sizeState, this.visibleState, this.selectionState, this.loadingState, this.confirmState, this.resultState, this.focusState, this.modeState, null, null, showEditActionsMenu$1, 52);
                break;
            default:
                // Mode 1 reads captured as the int state and passes it in the position where mode
                // 0 passes paramsState.
                androidx.compose.runtime.MutableIntState mutableIntState = (androidx.compose.runtime.MutableIntState) this.captured;
                String part = (String) firstArg;
                double numBefore = (Double) secondArg;
                // A null part fails here, before any helper is built.
                Intrinsics.checkNotNullParameter(part, "part");
                // ZoomAndPageActions wraps paramsState with 9, and FileTransform takes the part
                // and the number with 2; they fill the last two slots, so only the slot before
                // them stays null, and 28 replaces 52.
                ZoomAndPageActions zoomAndPageActions = new ZoomAndPageActions(this.paramsState, 9);
                FileTransform fileTransform = new FileTransform(part, numBefore, 2);
                DocumentPartBuilder.renderEditorScreen(this.context, this.fileState, this.busyState, this.textA, this.textB, this.textC, this.flagState, this.repository, this.onDone, this.settings, this.launcherA, this.launcherB, this.onCancel, this.policy, this.stateX, this.stateY, mutableIntState, this.scope, this.actions, this.selectedKey, this.dirtyState, this.cursorState, this.zoomState, this.rotationState, this.errorState, this.pageState, this.sizeState, this.visibleState, this.selectionState, this.loadingState, this.confirmState, this.resultState, this.focusState, this.modeState, null, zoomAndPageActions, fileTransform, 28);
                break;
        }
        // Both modes return Unit, so callers get no value from rendering.
        return Unit.INSTANCE;
    }
}
