/*
 * Implements a no-argument action with two variants chosen by kind. Both variants first try to
 * step back through saved editor snapshots and otherwise hand the work to a coroutine. When
 * pendingItems yields a snapshot, the current editor state (the four snapshot maps plus
 * sessionState and historyState) is captured into collectedItems, an entry is taken out of
 * pendingItems, and the yielded snapshot is restored. With no snapshot, a passing document check
 * and no unsaved edits, variant 0 launches a MigrationCoroutine and any other variant launches a
 * SessionCoroutine, both over the shared Compose state. Nothing happens while isSaving is true.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.util.Intrinsics;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.opener.StringHelper;
import app.preview.DocumentType;
import kd.Unit;
import kotlinx.coroutines.CoroutineStart;
import app.viewer3.MigrationCoroutine;
import app.viewer3.SessionCoroutine;
import app.encoding.ToastHelper;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;
import kotlin.jvm.functions.Function0;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * All fields are final and are set once in the constructor; invoke reads and writes the state
 * objects they point to but never replaces them.
 */
public final class FileOpenAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 checks settings.entries and launches MigrationCoroutine,
     * while any other value checks settings.isReady() and launches SessionCoroutine.
     */
    public final int kind;
    /**
     * Source of snapshots to restore; if it is empty, invoke returns before reaching any other
     * step, including the coroutine launch.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList pendingItems;
    /**
     * Gains one captured snapshot each time a snapshot is taken from pendingItems.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList collectedItems;
    public final DocumentSession settings;
    public final Context appContext;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Read as a Boolean; while it is true, invoke returns at once, and it is checked a second time
     * just before a coroutine is launched.
     */
    public final MutableState isSaving;
    /**
     * The four maps, together with sessionState and historyState, form the state that
     * createEditorSnapshot captures and restoreSnapshot writes back; hasUnsavedChanges looks only
     * at the first, third and fourth map.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap primaryHandle;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap secondaryHandle;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap tertiaryHandle;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap quaternaryHandle;
    public final MutableState sessionState;
    public final MutableState historyState;
    public final MutableState pendingEdit;
    public final androidx.compose.runtime.MutableIntState flagState;
    /**
     * Holds the Resources used to look up the unsaved-edits message; it is also forwarded to both
     * coroutines.
     */
    public final MutableState resourcesState;
    /**
     * dispatcher, onSave, launcher, onClose and viewModel are only forwarded to the coroutine
     * constructors; invoke never calls them itself.
     */
    public final MutexBlockRunner dispatcher;
    public final kotlin.jvm.functions.Function1 onSave;
    public final DocumentType launcher;
    public final kotlin.jvm.functions.Function1 onClose;
    public final Database viewModel;
    /**
     * stateC through stateS, including the int state stateE, are likewise only passed on to the
     * coroutine constructors.
     */
    public final MutableState stateC;
    public final MutableState stateD;
    public final androidx.compose.runtime.MutableIntState stateE;
    public final AppTheme uiCallbacks;
    public final MutableState stateG;
    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState stateJ;
    public final MutableState stateK;
    public final MutableState stateL;
    public final MutableState stateM;
    public final MutableState stateN;
    public final MutableState stateO;
    public final MutableState stateP;
    public final MutableState stateQ;
    public final MutableState stateR;
    public final MutableState stateS;

    /**
     * Stores every argument as given; the parameter order differs from the field order, and the
     * trailing int becomes kind.
     */
    public FileOpenAction(androidx.compose.runtime.snapshots.SnapshotStateList pendingItems, androidx.compose.runtime.snapshots.SnapshotStateList itemList, DocumentSession documentSession, Context context, kotlinx.coroutines.CoroutineScope coroutineScope, MutableState mutableState, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits3, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits4, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, androidx.compose.runtime.MutableIntState mutableIntState, MutableState mutableState5, MutexBlockRunner mutexBlockRunner, kotlin.jvm.functions.Function1 oneArgFunction, DocumentType documentType, kotlin.jvm.functions.Function1 oneArgFunction2, Database database, MutableState mutableState6, MutableState mutableState7, androidx.compose.runtime.MutableIntState mutableIntState2, AppTheme appTheme, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, MutableState mutableState20, int i) {
        this.kind = i;
        this.pendingItems = pendingItems;
        this.collectedItems = itemList;
        this.settings = documentSession;
        this.appContext = context;
        this.scope = coroutineScope;
        this.isSaving = mutableState;
        this.primaryHandle = pendingEdits;
        this.secondaryHandle = pendingEdits2;
        this.tertiaryHandle = pendingEdits3;
        this.quaternaryHandle = pendingEdits4;
        this.sessionState = mutableState2;
        this.historyState = mutableState3;
        this.pendingEdit = mutableState4;
        this.flagState = mutableIntState;
        this.resourcesState = mutableState5;
        this.dispatcher = mutexBlockRunner;
        this.onSave = oneArgFunction;
        this.launcher = documentType;
        this.onClose = oneArgFunction2;
        this.viewModel = database;
        this.stateC = mutableState6;
        this.stateD = mutableState7;
        this.stateE = mutableIntState2;
        this.uiCallbacks = appTheme;
        this.stateG = mutableState8;
        this.stateH = mutableState9;
        this.stateI = mutableState10;
        this.stateJ = mutableState11;
        this.stateK = mutableState12;
        this.stateL = mutableState13;
        this.stateM = mutableState14;
        this.stateN = mutableState15;
        this.stateO = mutableState16;
        this.stateP = mutableState17;
        this.stateQ = mutableState18;
        this.stateR = mutableState19;
        this.stateS = mutableState20;
    }

    @Override
    public final Object invoke() {
        // The two branches run the same steps and differ only in the document check and in the
        // coroutine class they launch.
        switch (this.kind) {
            case 0: {
                State state = this.isSaving;
                // An ongoing save blocks the whole action, snapshot restoring included.
                if (((Boolean) state.getValue()).booleanValue()) {
                    return Unit.a;
                }
                androidx.compose.runtime.snapshots.SnapshotStateList itemList = this.pendingItems;
                if (itemList.isEmpty()) {
                    return Unit.a;
                }
                androidx.compose.runtime.snapshots.SnapshotStateList itemList2 = this.collectedItems;
                Intrinsics.g(itemList2, "to");
                Object bufferSnapshotW2 = ld.o_2.l1(itemList);
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = this.primaryHandle;
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2 = this.secondaryHandle;
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits3 = this.tertiaryHandle;
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits4 = this.quaternaryHandle;
                MutableState mutableState = this.sessionState;
                MutableState mutableState2 = this.historyState;
                // The current state is captured before restoreSnapshot overwrites it; in the
                // reverse order, collectedItems would receive the restored state instead of the
                // state being left.
                if (bufferSnapshotW2 != null) {
                    itemList2.add(DocumentPartBuilder.createEditorSnapshot(pendingEdits, pendingEdits2, pendingEdits3, pendingEdits4, mutableState, mutableState2));
                    // Runs only after the capture above; the entry is removed from pendingItems at
                    // a position computed from that same list.
                    itemList.remove(w7.u_2.U(itemList));
                }
                BufferSnapshot bufferSnapshotW = (BufferSnapshot) bufferSnapshotW2;
                MutableState state2 = this.pendingEdit;
                if (bufferSnapshotW != null) {
                    // Writes the snapshot back into the maps and states, also updating pendingEdit
                    // and flagState. The action then ends without checking settings or launching
                    // anything.
                    DocumentPartBuilder.restoreSnapshot(pendingEdits, pendingEdits2, pendingEdits3, pendingEdits4, mutableState, mutableState2, state2, this.flagState, bufferSnapshotW);
                    return Unit.a;
                }
                DocumentSession documentSession = this.settings;
                // In variant 0, an empty settings.entries stops the action before the
                // unsaved-edits check.
                if (documentSession.entries.isEmpty()) {
                    return Unit.a;
                }
                // Pending edits in the first, third or fourth map block the coroutine; the user is
                // shown the save-or-discard message instead.
                if (DocumentPartBuilder.hasUnsavedChanges(pendingEdits, pendingEdits3, pendingEdits4)) {
                    State state3 = this.resourcesState;
                    Resources resources = (Resources) state3.getValue();
                    int i = R.string.office_msg_save_or_discard_your_edits_first;
                    String str = "getString(...)";
                    String str2 = "context";
                    Context context = this.appContext;
                    String resourceString = StringHelper.getResourceString(resources, i, str, context, str2);
                    // Cancels the previously shown toast if its weak reference still holds one, so
                    // repeated triggers replace the message instead of queueing several.
                    Reference weakReference2 = ToastHelper.lastToast;
                    if (weakReference2 != null) {
                        Toast toast = (Toast) weakReference2.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    Context applicationContext = context.getApplicationContext();
                    // Built from the application context; duration 0 is Toast.LENGTH_SHORT.
                    Toast toastMakeText = Toast.makeText(applicationContext, resourceString, 0);
                    // Only a weak reference is kept, so the static field lets the next call cancel
                    // this toast without keeping it alive.
                    ToastHelper.lastToast = new WeakReference(toastMakeText);
                    toastMakeText.show();
                    return Unit.a;
                }
                State state5 = this.isSaving;
                // isSaving is read again right before the launch, so no coroutine starts while it
                // is true.
                if (((Boolean) state5.getValue()).booleanValue()) {
                    return Unit.a;
                }
                // Unlike SessionCoroutine, MigrationCoroutine also receives primaryHandle,
                // tertiaryHandle and quaternaryHandle.
                MigrationCoroutine migrationCoroutine = new MigrationCoroutine(this.dispatcher, documentSession, this.onSave, itemList, itemList2, this.launcher, this.onClose, this.appContext, this.viewModel, this.stateC, this.stateD, this.stateE, this.resourcesState, this.uiCallbacks, this.sessionState, this.stateG, this.historyState, this.pendingEdit, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, this.stateS, this.primaryHandle, this.tertiaryHandle, this.quaternaryHandle, null);
                // CoroutineStart.UNDISPATCHED is a start mode that runs a coroutine's body in the
                // calling thread up to its first suspension.
                ke.a0_2.w(this.scope, null, CoroutineStart.UNDISPATCHED, migrationCoroutine, 1);
                return Unit.a;
            }
            default: {
                State state = this.isSaving;
                if (((Boolean) state.getValue()).booleanValue()) {
                    return Unit.a;
                }
                androidx.compose.runtime.snapshots.SnapshotStateList itemList = this.pendingItems;
                if (itemList.isEmpty()) {
                    return Unit.a;
                }
                androidx.compose.runtime.snapshots.SnapshotStateList itemList2 = this.collectedItems;
                Intrinsics.g(itemList2, "to");
                Object bufferSnapshotW2 = ld.o_2.l1(itemList);
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = this.primaryHandle;
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2 = this.secondaryHandle;
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits3 = this.tertiaryHandle;
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits4 = this.quaternaryHandle;
                MutableState mutableState = this.sessionState;
                MutableState mutableState2 = this.historyState;
                if (bufferSnapshotW2 != null) {
                    itemList2.add(DocumentPartBuilder.createEditorSnapshot(pendingEdits, pendingEdits2, pendingEdits3, pendingEdits4, mutableState, mutableState2));
                    itemList.remove(w7.u_2.U(itemList));
                }
                BufferSnapshot bufferSnapshotW = (BufferSnapshot) bufferSnapshotW2;
                MutableState state2 = this.pendingEdit;
                if (bufferSnapshotW != null) {
                    DocumentPartBuilder.restoreSnapshot(pendingEdits, pendingEdits2, pendingEdits3, pendingEdits4, mutableState, mutableState2, state2, this.flagState, bufferSnapshotW);
                    return Unit.a;
                }
                DocumentSession documentSession = this.settings;
                // In variants other than 0, the document check is settings.isReady() instead of a
                // non-empty entries list.
                if (!documentSession.isReady()) {
                    return Unit.a;
                }
                if (DocumentPartBuilder.hasUnsavedChanges(pendingEdits, pendingEdits3, pendingEdits4)) {
                    State state3 = this.resourcesState;
                    Resources resources = (Resources) state3.getValue();
                    int i = R.string.office_msg_save_or_discard_your_edits_first;
                    String str = "getString(...)";
                    String str2 = "context";
                    Context context = this.appContext;
                    String resourceString = StringHelper.getResourceString(resources, i, str, context, str2);
                    Reference weakReference2 = ToastHelper.lastToast;
                    if (weakReference2 != null) {
                        Toast toast = (Toast) weakReference2.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    Context applicationContext = context.getApplicationContext();
                    Toast toastMakeText = Toast.makeText(applicationContext, resourceString, 0);
                    ToastHelper.lastToast = new WeakReference(toastMakeText);
                    toastMakeText.show();
                    return Unit.a;
                }
                State state5 = this.isSaving;
                if (((Boolean) state5.getValue()).booleanValue()) {
                    return Unit.a;
                }
                // Receives the same state as MigrationCoroutine except the three snapshot maps.
                SessionCoroutine sessionCoroutine = new SessionCoroutine(this.dispatcher, documentSession, this.onSave, itemList, itemList2, this.launcher, this.onClose, this.appContext, this.viewModel, this.stateC, this.stateD, this.stateE, this.resourcesState, this.uiCallbacks, this.sessionState, this.stateG, this.historyState, this.pendingEdit, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, this.stateS, null);
                ke.a0_2.w(this.scope, null, CoroutineStart.UNDISPATCHED, sessionCoroutine, 1);
                return Unit.a;
            }
        }
    }
}
