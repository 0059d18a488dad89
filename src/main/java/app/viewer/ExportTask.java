/*
 * Packages one of three ExportPaths calls, with every argument it needs, into a Function0 that can
 * be stored and run later. Each constructor fixes classId and fills the same fields from a
 * differently ordered parameter list. invoke switches on classId, casts target and extra back to
 * the types that constructor accepted, and forwards the fields in the order the chosen ExportPaths
 * method takes. Constructors must stay matched to their branch, because nothing checks the casts
 * until invoke runs. Every path of invoke returns ud.o_2.a, and whatever the ExportPaths call
 * returns is dropped.
 */
package app.viewer;

import android.content.Context;

import java.io.File;
import java.io.Serializable;

import app.document2.ByteChunkBuffer;

/** Deferred export action; classId selects which ExportPaths entry point runs. */
public final class ExportTask implements kotlin.jvm.functions.Function0 {
    /**
     * Set only by the constructors, to 0, 1 or 2. invoke sends 0 and 1 to their own ExportPaths
     * methods and any other value to the default branch, which is where 2 lands.
     */
    public final int classId;
    /**
     * Holds a CachedPdfDocument for classId 0 and 1 and an androidx.compose.runtime.MutableIntState for classId 2. The casts in a()
     * rely on the constructor matching the branch.
     */
    public final Object target;
    public final ByteChunkBuffer buffer;
    /**
     * Declared Serializable so it can hold either variant: an le.w_2 for classId 0 and 1, or a
     * String for classId 2. invoke casts it back and passes it to
     * openCellEditorWithDefaultMessage.
     */
    public final Serializable extra;
    /**
     * Like most fields below, this is stored only to be passed on. Apart from target, extra,
     * statusState and action, invoke reads none of the fields itself, so their meaning lies in the
     * ExportPaths method they reach.
     */
    public final Context context;
    public final androidx.compose.runtime.MutableState statusState;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap firstItems;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap secondItems;
    public final androidx.compose.runtime.MutableIntState loaderState;
    public final androidx.compose.runtime.MutableState recordState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState errorState;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final kotlin.jvm.functions.Function1 onFailure;
    public final boolean enabled;
    public final File sourceFile;
    public final File targetFile;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState repositoryState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableIntState indexState;
    public final LockedCallRunner runner;
    /**
     * Forwarded unchanged for classId 0 and 1. Only classId 2 inspects it: the exact string "row"
     * picks OfficeDispatcher(11), and anything else picks OfficeDispatcher(12).
     */
    public final String action;
    public final androidx.compose.runtime.MutableState messageState;
    public final androidx.compose.runtime.MutableState doneState;

    /**
     * classId 0. Parameter order mirrors ExportPaths.commitPendingEdits. Many parameters share the
     * type androidx.compose.runtime.MutableState, so swapped arguments still compile.
     */
    public ExportTask(CachedPdfDocument target, ByteChunkBuffer buffer, le.w_2 extra, Context context,
            androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.snapshots.SnapshotStateMap firstItems, androidx.compose.runtime.snapshots.SnapshotStateMap secondItems, androidx.compose.runtime.MutableIntState loaderState,
            androidx.compose.runtime.MutableState recordState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState errorState, kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onFailure,
            boolean enabled, File sourceFile, File targetFile, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState repositoryState,
            androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableIntState indexState, LockedCallRunner runner, String action,
            androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState doneState) {
        // Fixed here rather than passed in, so a task built through this constructor always takes
        // the commitPendingEdits branch.
        this.classId = 0;
        this.target = target;
        this.buffer = buffer;
        this.extra = extra;
        this.context = context;
        this.statusState = statusState;
        this.dialogState = dialogState;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.loaderState = loaderState;
        this.recordState = recordState;
        this.scope = scope;
        this.errorState = errorState;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.enabled = enabled;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.pendingState = pendingState;
        this.repositoryState = repositoryState;
        this.progressState = progressState;
        this.indexState = indexState;
        this.runner = runner;
        this.action = action;
        this.messageState = messageState;
        this.doneState = doneState;
    }

    /**
     * classId 1. Parameter order mirrors ExportPaths.dispatchPendingChange and differs from
     * constructor 0. For example, statusState comes eighth here but fifth there, and errorState
     * moves from twelfth to seventeenth.
     */
    public ExportTask(CachedPdfDocument target, ByteChunkBuffer buffer, le.w_2 extra, Context context,
            androidx.compose.runtime.snapshots.SnapshotStateMap firstItems, androidx.compose.runtime.snapshots.SnapshotStateMap secondItems, androidx.compose.runtime.MutableIntState loaderState, androidx.compose.runtime.MutableState statusState, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState dialogState, kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onFailure, androidx.compose.runtime.MutableState recordState, boolean enabled,
            File sourceFile, File targetFile, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableIntState indexState,
            androidx.compose.runtime.MutableState repositoryState, LockedCallRunner runner, String action, androidx.compose.runtime.MutableState progressState,
            androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState doneState) {
        // classId 1 makes invoke call dispatchPendingChange with these same fields in that
        // method's own order.
        this.classId = 1;
        this.target = target;
        this.buffer = buffer;
        this.extra = extra;
        this.context = context;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.loaderState = loaderState;
        this.statusState = statusState;
        this.scope = scope;
        this.dialogState = dialogState;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.recordState = recordState;
        this.enabled = enabled;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.errorState = errorState;
        this.pendingState = pendingState;
        this.indexState = indexState;
        this.repositoryState = repositoryState;
        this.runner = runner;
        this.action = action;
        this.progressState = progressState;
        this.messageState = messageState;
        this.doneState = doneState;
    }

    /**
     * classId 2. action comes first and must be non-null, since a() calls equals on it. target is
     * an androidx.compose.runtime.MutableIntState and extra a String here.
     */
    public ExportTask(String action, androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.snapshots.SnapshotStateMap firstItems, androidx.compose.runtime.snapshots.SnapshotStateMap secondItems, Context context,
            kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState recordState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableIntState loaderState,
            kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onFailure, boolean enabled, File sourceFile, File targetFile,
            androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState repositoryState, ByteChunkBuffer buffer, androidx.compose.runtime.MutableState progressState,
            androidx.compose.runtime.MutableIntState indexState, androidx.compose.runtime.MutableIntState target, LockedCallRunner runner, String extra, androidx.compose.runtime.MutableState messageState,
            androidx.compose.runtime.MutableState doneState) {
        this.classId = 2;
        this.action = action;
        this.statusState = statusState;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.context = context;
        this.scope = scope;
        this.dialogState = dialogState;
        this.recordState = recordState;
        this.errorState = errorState;
        this.loaderState = loaderState;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.enabled = enabled;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.pendingState = pendingState;
        this.repositoryState = repositoryState;
        this.buffer = buffer;
        this.progressState = progressState;
        this.indexState = indexState;
        this.target = target;
        this.runner = runner;
        this.extra = extra;
        this.messageState = messageState;
        this.doneState = doneState;
    }

    /**
     * Runs the stored call synchronously on the caller's thread. Nothing here switches dispatcher,
     * so any background work has to come from the ExportPaths method or the scope it is given.
     */
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The casts succeed only because constructor 0 took a CachedPdfDocument and an
                // le.w_2. Arguments follow commitPendingEdits order, with statusState fifth and
                // errorState twelfth.
                ExportPaths.commitPendingEdits((CachedPdfDocument) this.target, this.buffer, (le.w_2) this.extra,
                        this.context, this.statusState, this.dialogState, this.firstItems, this.secondItems,
                        this.loaderState, this.recordState, this.scope, this.errorState, this.onSuccess,
                        this.onFailure, this.enabled, this.sourceFile, this.targetFile, this.pendingState,
                        this.repositoryState, this.progressState, this.indexState, this.runner, this.action,
                        this.messageState, this.doneState);
                break;
            case 1:
                // Same casts as case 0, but the argument order follows dispatchPendingChange: the
                // two SnapshotStateMaps come fifth and sixth, ahead of statusState.
                ExportPaths.dispatchPendingChange((CachedPdfDocument) this.target, this.buffer, (le.w_2) this.extra,
                        this.context, this.firstItems, this.secondItems, this.loaderState, this.statusState,
                        this.scope, this.dialogState, this.onSuccess, this.onFailure, this.recordState, this.enabled,
                        this.sourceFile, this.targetFile, this.errorState, this.pendingState, this.indexState,
                        this.repositoryState, this.runner, this.action, this.progressState, this.messageState,
                        this.doneState);
                break;
            default: {
                // These casts are not checked against classId. They hold because only the third
                // constructor sets classId 2, the only value that reaches this branch.
                androidx.compose.runtime.MutableIntState targetState = (androidx.compose.runtime.MutableIntState) this.target;
                String extraText = (String) this.extra;
                // Cleared before the branch, so statusState is null whichever dispatcher is chosen
                // below.
                this.statusState.setValue(null);
                // This is an exact, case-sensitive match. "row" selects OfficeDispatcher(11),
                // while "Row" or any other non-null string falls to the else branch with
                // OfficeDispatcher(12). A null action throws NullPointerException here, after
                // statusState has already been cleared.
                if (this.action.equals("row")) {
                    // Both calls pass identical arguments apart from the dispatcher, with null and
                    // 25165824 as the last two in each.
                    ExportPaths.openCellEditorWithDefaultMessage(this.firstItems, this.secondItems, this.context,
                            this.scope, this.dialogState, this.recordState, this.errorState, this.loaderState,
                            this.onSuccess, this.onFailure, this.enabled, this.sourceFile, this.targetFile,
                            this.pendingState, this.repositoryState, this.buffer, this.progressState,
                            this.indexState, targetState, this.runner, extraText, this.messageState, this.doneState,
                            null, new OfficeDispatcher(11), 25165824);
                } else {
                    ExportPaths.openCellEditorWithDefaultMessage(this.firstItems, this.secondItems, this.context,
                            this.scope, this.dialogState, this.recordState, this.errorState, this.loaderState,
                            this.onSuccess, this.onFailure, this.enabled, this.sourceFile, this.targetFile,
                            this.pendingState, this.repositoryState, this.buffer, this.progressState,
                            this.indexState, targetState, this.runner, extraText, this.messageState, this.doneState,
                            null, new OfficeDispatcher(12), 25165824);
                }
                // Returns the same ud.o_2.a as the other branches, so a caller cannot tell from
                // the result which branch ran.
                return ud.o_2.a;
            }
        }
        return ud.o_2.a;
    }
}
