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
    public final int mode;
    public final Object captured;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope fileState;
    public final f1.h1_2 busyState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap textA;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap textB;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap textC;
    public final f1.h1_2 flagState;
    public final MutexBlockRunner repository;
    public final Function1 onDone;
    public final DocumentSession settings;
    public final androidx.compose.runtime.snapshots.SnapshotStateList launcherA;
    public final androidx.compose.runtime.snapshots.SnapshotStateList launcherB;
    public final Function1 onCancel;
    public final Database policy;
    public final f1.h1_2 stateX;
    public final f1.h1_2 stateY;
    public final androidx.compose.runtime.MutableIntState paramsState;
    public final DocumentType scope;
    public final LruCache actions;
    public final f1.h1_2 selectedKey;
    public final f1.h1_2 dirtyState;
    public final f1.h1_2 cursorState;
    public final f1.h1_2 zoomState;
    public final f1.h1_2 rotationState;
    public final f1.h1_2 errorState;
    public final f1.h1_2 pageState;
    public final f1.h1_2 sizeState;
    public final f1.h1_2 visibleState;
    public final f1.h1_2 selectionState;
    public final f1.h1_2 loadingState;
    public final f1.h1_2 confirmState;
    public final f1.h1_2 resultState;
    public final f1.h1_2 focusState;
    public final f1.h1_2 modeState;

    /**
     * Mode 0: invoke takes two Long values and builds the edit actions menu from pair and those
     * values. pair is kept in captured, and the only int state becomes paramsState.
     */
    public ImageActionsContent(Context context, f1.h1_2 mutableState, f1.h1_2 mutableState2, f1.h1_2 mutableState3, f1.h1_2 mutableState4, f1.h1_2 mutableState5, f1.h1_2 mutableState6, f1.h1_2 mutableState7, f1.h1_2 mutableState8, f1.h1_2 mutableState9, f1.h1_2 mutableState10, f1.h1_2 mutableState11, f1.h1_2 mutableState12, f1.h1_2 mutableState13, f1.h1_2 mutableState14, f1.h1_2 mutableState15, f1.h1_2 mutableState16, f1.h1_2 mutableState17, f1.h1_2 mutableState18, f1.h1_2 mutableState19, androidx.compose.runtime.MutableIntState mutableIntState, DocumentType documentType, Pair pair, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.snapshots.SnapshotStateList itemList, androidx.compose.runtime.snapshots.SnapshotStateList itemList2, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits3, LruCache lruCache, MutexBlockRunner mutexBlockRunner, Database database, DocumentSession documentSession, Function1 onDone, Function1 onCancel) {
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
     * Mode 1: invoke takes a part name and a Double. The first int state becomes paramsState and
     * the second is kept in captured, so swapping them changes which state the screen receives.
     */
    public ImageActionsContent(androidx.compose.runtime.MutableIntState mutableIntState, Context context, kotlinx.coroutines.CoroutineScope coroutineScope, f1.h1_2 mutableState, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits3, f1.h1_2 mutableState2, MutexBlockRunner mutexBlockRunner, Function1 onDone, DocumentSession documentSession, androidx.compose.runtime.snapshots.SnapshotStateList itemList, androidx.compose.runtime.snapshots.SnapshotStateList itemList2, Function1 onCancel, Database database, f1.h1_2 mutableState3, f1.h1_2 mutableState4, androidx.compose.runtime.MutableIntState mutableIntState2, DocumentType documentType, LruCache lruCache, f1.h1_2 mutableState5, f1.h1_2 mutableState6, f1.h1_2 mutableState7, f1.h1_2 mutableState8, f1.h1_2 mutableState9, f1.h1_2 mutableState10, f1.h1_2 mutableState11, f1.h1_2 mutableState12, f1.h1_2 mutableState13, f1.h1_2 mutableState14, f1.h1_2 mutableState15, f1.h1_2 mutableState16, f1.h1_2 mutableState17, f1.h1_2 mutableState18, f1.h1_2 mutableState19) {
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
                // Both arguments must be Long. null or any other type throws on the cast.
                long firstValue = (Long) firstArg;
                long secondValue = (Long) secondArg;
                ShowEditActionsMenu$1 showEditActionsMenu$1 = new ShowEditActionsMenu$1((Pair) this.captured, firstValue, secondValue, 1);
                // Only the last of the three trailing callbacks is set here, and the trailing flag
                // value differs from mode 1.
                DocumentPartBuilder.renderEditorScreen(this.context, this.fileState, this.busyState, this.textA, this.textB, this.textC, this.flagState, this.repository, this.onDone, this.settings, this.launcherA, this.launcherB, this.onCancel, this.policy, this.stateX, this.stateY, this.paramsState, this.scope, this.actions, this.selectedKey, this.dirtyState, this.cursorState, this.zoomState, this.rotationState, this.errorState, this.pageState, this.sizeState, this.visibleState, this.selectionState, this.loadingState, this.confirmState, this.resultState, this.focusState, this.modeState, null, null, showEditActionsMenu$1, 52);
                break;
            default:
                // The screen gets the second int state in the slot where mode 0 passes
                // paramsState. paramsState itself goes to ZoomAndPageActions instead.
                androidx.compose.runtime.MutableIntState mutableIntState = (androidx.compose.runtime.MutableIntState) this.captured;
                String part = (String) firstArg;
                // secondArg must be a Double. It is unboxed before part is null-checked, so a null
                // secondArg throws first.
                double numBefore = (Double) secondArg;
                Intrinsics.checkNotNullParameter(part, "part");
                ZoomAndPageActions zoomAndPageActions = new ZoomAndPageActions(this.paramsState, 9);
                // part and numBefore reach the screen only through FileTransform.
                FileTransform fileTransform = new FileTransform(part, numBefore, 2);
                DocumentPartBuilder.renderEditorScreen(this.context, this.fileState, this.busyState, this.textA, this.textB, this.textC, this.flagState, this.repository, this.onDone, this.settings, this.launcherA, this.launcherB, this.onCancel, this.policy, this.stateX, this.stateY, mutableIntState, this.scope, this.actions, this.selectedKey, this.dirtyState, this.cursorState, this.zoomState, this.rotationState, this.errorState, this.pageState, this.sizeState, this.visibleState, this.selectionState, this.loadingState, this.confirmState, this.resultState, this.focusState, this.modeState, null, zoomAndPageActions, fileTransform, 28);
                break;
        }
        return Unit.INSTANCE;
    }
}
