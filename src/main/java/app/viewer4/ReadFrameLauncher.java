/*
 * Acts as a zero-argument action that validates the current edit state and, when validation
 * passes, hands a PptxLoadContinuation to ke.a0_2.w together with the stored scope. Nothing
 * happens while visibleState holds true, when FileViewerKt.validate returns false, when
 * visibleState reads true after validation, or when sourceA is empty. mode picks one of four
 * branches: 0 and 2 pass sourceA before sourceB to validate, while 1 and every other value pass
 * sourceB first. In every branch the continuation gets both lists in the same order. The Compose
 * state objects are references supplied by the caller, so validate and the continuation see the
 * same state.
 */
package app.viewer4;

import android.content.Context;

import java.io.File;

import app.document3.MutexBlockRunner;
import app.viewer3.PptxLoadContinuation;

public final class ReadFrameLauncher implements kotlin.jvm.functions.Function0 {

    /**
     * 0 and 2 give one argument order to validate; 1 and any other value give the swapped order.
     */
    public final int mode;
    public final androidx.compose.runtime.snapshots.SnapshotStateList sourceA;
    public final androidx.compose.runtime.snapshots.SnapshotStateList sourceB;
    /**
     * Read before and after validate. While it reads true, the launcher does nothing.
     */
    public final androidx.compose.runtime.MutableState visibleState;
    public final Context context;
    /**
     * Passed as the second argument to validate and to the continuation.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap gate;
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;
    public final androidx.compose.runtime.MutableState stateD;
    public final androidx.compose.runtime.MutableState stateE;
    public final androidx.compose.runtime.MutableState stateF;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutexBlockRunner repository;
    public final File file;
    /**
     * Passed to the continuation just before stateB.
     */
    public final androidx.compose.runtime.MutableLongState session;

    /**
     * Parameters map to fields by position: suppliers becomes sourceA, ratings sourceB,
     * visibleItems visibleState, keyboardConfirmState gate, selectedItems through isBackEnabled
     * become stateA to stateF, moviesDir becomes file and snackbarHostState becomes session. mode
     * is the last parameter but is assigned first.
     */
    public ReadFrameLauncher(androidx.compose.runtime.snapshots.SnapshotStateList suppliers, androidx.compose.runtime.snapshots.SnapshotStateList ratings, androidx.compose.runtime.MutableState visibleItems, Context context, androidx.compose.runtime.snapshots.SnapshotStateMap keyboardConfirmState, androidx.compose.runtime.MutableState selectedItems, androidx.compose.runtime.MutableState appliedKeyboardAction, androidx.compose.runtime.MutableState hasError, androidx.compose.runtime.MutableState isSearching, androidx.compose.runtime.MutableState showClearButton, androidx.compose.runtime.MutableState isBackEnabled, kotlinx.coroutines.CoroutineScope scope, MutexBlockRunner repository, File moviesDir, androidx.compose.runtime.MutableLongState snackbarHostState, int mode) {
        this.mode = mode;
        this.sourceA = suppliers;
        this.sourceB = ratings;
        this.visibleState = visibleItems;
        this.context = context;
        this.gate = keyboardConfirmState;
        this.stateA = selectedItems;
        this.stateB = appliedKeyboardAction;
        this.stateC = hasError;
        this.stateD = isSearching;
        this.stateE = showClearButton;
        this.stateF = isBackEnabled;
        this.scope = scope;
        this.repository = repository;
        this.file = moviesDir;
        this.session = snackbarHostState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The early check on visibleState keeps validate from running at all while it is
                // true.
                if (!((Boolean) this.visibleState.getValue()).booleanValue()) {
                    Context context = this.context;
                    androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = this.gate;
                    androidx.compose.runtime.MutableState mutableState = this.stateA;
                    androidx.compose.runtime.MutableState mutableState2 = this.stateB;
                    androidx.compose.runtime.MutableState mutableState3 = this.stateC;
                    androidx.compose.runtime.MutableState mutableState4 = this.stateD;
                    androidx.compose.runtime.MutableState mutableState5 = this.stateE;
                    androidx.compose.runtime.MutableState mutableState6 = this.stateF;
                    androidx.compose.runtime.snapshots.SnapshotStateList suppliers = this.sourceA;
                    androidx.compose.runtime.snapshots.SnapshotStateList ratings = this.sourceB;
                    // validate's last argument is true in every branch. The second read of
                    // visibleState is taken after validate has run, and an empty sourceA is never
                    // loaded.
                    if (FileViewerKt.validate(context, pendingEdits, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, suppliers, ratings, true) && !((Boolean) this.visibleState.getValue()).booleanValue() && !suppliers.isEmpty()) {
                        // In kotlinx.coroutines, CoroutineStart.UNDISPATCHED runs a coroutine on
                        // the calling thread up to its first suspension. The continuation takes
                        // the states in the order stateA, stateC, stateE, file, stateF, stateD,
                        // session, stateB, plus a final null, which differs from field order.
                        ke.a0_2.w(this.scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new PptxLoadContinuation(this.repository, this.gate, suppliers, ratings, this.context, this.stateA, this.stateC, this.stateE, this.file, this.stateF, this.stateD, this.session, this.stateB, null), 1);
                    }
                }
                break;
            case 1:
                if (!((Boolean) this.visibleState.getValue()).booleanValue()) {
                    Context context2 = this.context;
                    androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2 = this.gate;
                    androidx.compose.runtime.MutableState mutableState7 = this.stateA;
                    androidx.compose.runtime.MutableState mutableState8 = this.stateB;
                    androidx.compose.runtime.MutableState mutableState9 = this.stateC;
                    androidx.compose.runtime.MutableState mutableState10 = this.stateD;
                    androidx.compose.runtime.MutableState mutableState11 = this.stateE;
                    androidx.compose.runtime.MutableState mutableState12 = this.stateF;
                    // Here sourceB is read into ratings2 and passed to validate before sourceA.
                    // The emptiness check and the continuation still treat sourceA as suppliers.
                    androidx.compose.runtime.snapshots.SnapshotStateList ratings2 = this.sourceB;
                    androidx.compose.runtime.snapshots.SnapshotStateList suppliers2 = this.sourceA;
                    if (FileViewerKt.validate(context2, pendingEdits2, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, ratings2, suppliers2, true) && !((Boolean) this.visibleState.getValue()).booleanValue() && !suppliers2.isEmpty()) {
                        ke.a0_2.w(this.scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new PptxLoadContinuation(this.repository, this.gate, suppliers2, ratings2, this.context, this.stateA, this.stateC, this.stateE, this.file, this.stateF, this.stateD, this.session, this.stateB, null), 1);
                    }
                }
                break;
            case 2:
                if (!((Boolean) this.visibleState.getValue()).booleanValue()) {
                    Context context3 = this.context;
                    androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits3 = this.gate;
                    androidx.compose.runtime.MutableState mutableState13 = this.stateA;
                    androidx.compose.runtime.MutableState mutableState14 = this.stateB;
                    androidx.compose.runtime.MutableState mutableState15 = this.stateC;
                    androidx.compose.runtime.MutableState mutableState16 = this.stateD;
                    androidx.compose.runtime.MutableState mutableState17 = this.stateE;
                    androidx.compose.runtime.MutableState mutableState18 = this.stateF;
                    // Same reads and argument order as mode 0.
                    androidx.compose.runtime.snapshots.SnapshotStateList suppliers3 = this.sourceA;
                    androidx.compose.runtime.snapshots.SnapshotStateList ratings3 = this.sourceB;
                    if (FileViewerKt.validate(context3, pendingEdits3, mutableState13, mutableState14, mutableState15, mutableState16, mutableState17, mutableState18, suppliers3, ratings3, true) && !((Boolean) this.visibleState.getValue()).booleanValue() && !suppliers3.isEmpty()) {
                        ke.a0_2.w(this.scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new PptxLoadContinuation(this.repository, this.gate, suppliers3, ratings3, this.context, this.stateA, this.stateC, this.stateE, this.file, this.stateF, this.stateD, this.session, this.stateB, null), 1);
                    }
                }
                break;
            // Every mode other than 0, 1 and 2 behaves like mode 1, with sourceB passed first to
            // validate.
            default:
                if (!((Boolean) this.visibleState.getValue()).booleanValue()) {
                    Context context4 = this.context;
                    androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits4 = this.gate;
                    androidx.compose.runtime.MutableState mutableState19 = this.stateA;
                    androidx.compose.runtime.MutableState mutableState20 = this.stateB;
                    androidx.compose.runtime.MutableState mutableState21 = this.stateC;
                    androidx.compose.runtime.MutableState mutableState22 = this.stateD;
                    androidx.compose.runtime.MutableState mutableState23 = this.stateE;
                    androidx.compose.runtime.MutableState mutableState24 = this.stateF;
                    androidx.compose.runtime.snapshots.SnapshotStateList ratings4 = this.sourceB;
                    androidx.compose.runtime.snapshots.SnapshotStateList suppliers4 = this.sourceA;
                    if (FileViewerKt.validate(context4, pendingEdits4, mutableState19, mutableState20, mutableState21, mutableState22, mutableState23, mutableState24, ratings4, suppliers4, true) && !((Boolean) this.visibleState.getValue()).booleanValue() && !suppliers4.isEmpty()) {
                        ke.a0_2.w(this.scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new PptxLoadContinuation(this.repository, this.gate, suppliers4, ratings4, this.context, this.stateA, this.stateC, this.stateE, this.file, this.stateF, this.stateD, this.session, this.stateB, null), 1);
                    }
                }
                break;
        }
        return kd.o_2.a;
    }
}
