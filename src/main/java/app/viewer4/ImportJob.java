/*
 * Runs one of two UI actions, chosen by the constructor used, that update shared Compose state and
 * start further work. Mode 0 reacts to a BatchRunJob: it clears the error and resolves the job's
 * location to a key through the alias map held in keyedState. It then resets the selection and
 * loading flags, raises busy, and hands a RuntimeAfterRule to ke.a0_2.w with the shared scope.
 * Mode 1 forwards its states, the source file and the pending-edit map to
 * ImportRunner.startImport, with a StateCallback built over the error, keyed and selected-key
 * states. Both modes return kd.o_2.a.
 */
package app.viewer4;

import android.content.Context;

import callbacks.RuntimeAfterRule;
import codec.DocumentSource;
import codec.MutableRunner;
import app.ui5.StateCallback;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

public final class ImportJob implements kotlin.jvm.functions.Function0 {

    /**
     * 0 from the first constructor and 1 from the second; invoke takes the default branch for any
     * value but 0.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState keyedState;
    public final androidx.compose.runtime.MutableState selectedKey;
    /**
     * A BatchRunJob in mode 0 and a SnapshotStateMap of pending edits in mode 1, so invoke casts
     * it by kind.
     */
    public final Object job;
    public final androidx.compose.runtime.MutableState selectedItem;
    public final Context context;
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.MutableState busy;
    /**
     * A MutableState in mode 0 and a File in mode 1.
     */
    public final Object file;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * A String target name in mode 0 and a MutableRunner in mode 1.
     */
    public final Object target;
    public final androidx.compose.runtime.MutableState caseId;
    public final androidx.compose.runtime.MutableState playerState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState subtitleState;
    /**
     * A String in mode 0 and a SnapshotStateList in mode 1.
     */
    public final Object label;
    /**
     * A DocumentSource in mode 0 and a SnapshotStateList in mode 1.
     */
    public final Object source;
    public final androidx.compose.runtime.MutableState trackState;
    /**
     * A jc.f_2 in mode 0 and a MutableLongState in mode 1.
     */
    public final Object launcher;
    public final androidx.compose.runtime.MutableState labelState;

    /**
     * Builds mode 0. The parameter order differs from the field order, so callers must follow this
     * signature.
     */
    public ImportJob(BatchRunJob job, androidx.compose.runtime.MutableState errorState, String target, DocumentSource source, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState keyedState, androidx.compose.runtime.MutableState selectedKey, androidx.compose.runtime.MutableState selectedItem, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState busy,
            jc.f_2 launcher, Context context, String label, androidx.compose.runtime.MutableState caseId, androidx.compose.runtime.MutableState playerState,
            androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState subtitleState, androidx.compose.runtime.MutableState trackState, androidx.compose.runtime.MutableState labelState, androidx.compose.runtime.MutableState file) {
        this.kind = 0;
        this.job = job;
        this.errorState = errorState;
        this.target = target;
        this.source = source;
        this.scope = scope;
        this.keyedState = keyedState;
        this.selectedKey = selectedKey;
        this.selectedItem = selectedItem;
        this.loading = loading;
        this.busy = busy;
        this.launcher = launcher;
        this.context = context;
        this.label = label;
        this.caseId = caseId;
        this.playerState = playerState;
        this.selectionState = selectionState;
        this.subtitleState = subtitleState;
        this.trackState = trackState;
        this.labelState = labelState;
        this.file = file;
    }

    /**
     * Builds mode 1; the Object fields hold other types here than in mode 0, matching the casts in
     * the default branch.
     */
    public ImportJob(androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState keyedState, androidx.compose.runtime.MutableState selectedKey, androidx.compose.runtime.snapshots.SnapshotStateMap job, androidx.compose.runtime.MutableState selectedItem,
            Context context, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState busy, File file, kotlinx.coroutines.CoroutineScope scope, MutableRunner target,
            androidx.compose.runtime.MutableState caseId, androidx.compose.runtime.MutableState playerState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState subtitleState, androidx.compose.runtime.snapshots.SnapshotStateList label,
            androidx.compose.runtime.snapshots.SnapshotStateList source, androidx.compose.runtime.MutableState trackState, androidx.compose.runtime.MutableLongState launcher, androidx.compose.runtime.MutableState labelState) {
        this.kind = 1;
        this.errorState = errorState;
        this.keyedState = keyedState;
        this.selectedKey = selectedKey;
        this.job = job;
        this.selectedItem = selectedItem;
        this.context = context;
        this.loading = loading;
        this.busy = busy;
        this.file = file;
        this.scope = scope;
        this.target = target;
        this.caseId = caseId;
        this.playerState = playerState;
        this.selectionState = selectionState;
        this.subtitleState = subtitleState;
        this.label = label;
        this.source = source;
        this.trackState = trackState;
        this.launcher = launcher;
        this.labelState = labelState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BatchRunJob batchRunJob = (BatchRunJob) job;
                String targetName = (String) target;
                DocumentSource documentSource = (DocumentSource) source;
                jc.f_2 activityLauncher = (jc.f_2) launcher;
                String str = (String) label;
                androidx.compose.runtime.MutableState fileState = (androidx.compose.runtime.MutableState) file;
                // The error is cleared on every mode 0 call, even when location is null and
                // nothing else changes.
                errorState.setValue(null);
                String location = batchRunJob.location;
                // A null location ends the action after the error is cleared, leaving the
                // selection, loading and busy states untouched.
                if (location != null) {
                    // Reuse the key whose value matches the location, else the location itself.
                    Iterator iterator = ((Iterable) ((LazyKeyed) keyedState.getValue()).aliases.entrySet()).iterator();
                    Object next;
                    // Walks the alias entries in map iteration order and stops at the first one
                    // for which ae.l_2.c(value, location) holds; if none does, next ends as null.
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (!ae.l_2.c(((Map.Entry) next).getValue(), location));
                    Map.Entry entry = (Map.Entry) next;
                    String key;
                    // Example: with aliases {"report" -> "/docs/r.pdf"} and location "/docs/r.pdf"
                    // the key is "report"; with location "/docs/x.pdf" no entry matches and the
                    // key is "/docs/x.pdf". A matching entry whose key is null also falls back to
                    // location.
                    if (entry == null || (key = (String) entry.getKey()) == null) {
                        key = location;
                    }
                    selectedKey.setValue(key);
                    // The selected item is cleared after the key is set, and loading is switched
                    // off before busy is raised.
                    selectedItem.setValue(null);
                    FileUtils.setFlag(loading, false);
                    DocumentHandle documentHandle = new DocumentHandle(targetName, documentSource);
                    Boolean enabled = Boolean.TRUE;
                    androidx.compose.runtime.MutableState busyState = busy;
                    // busy is raised before RuntimeAfterRule is built, and the same busyState
                    // object is passed into the rule along with the case, player, selection,
                    // subtitle, track, label and file states.
                    busyState.setValue(enabled);
                    RuntimeAfterRule runtimeAfterRule = new RuntimeAfterRule(documentHandle, activityLauncher, location, context, str, documentSource, caseId, playerState, selectionState, subtitleState,
                            trackState, labelState, fileState, busyState, null, 2);
                    // Only scope and the rule vary between calls; the other arguments to ke.a0_2.w
                    // are fixed as null, null and 3.
                    ke.a0_2.w(scope, null, null, runtimeAfterRule, 3);
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = (androidx.compose.runtime.snapshots.SnapshotStateMap) job;
                File sourceFile = (File) file;
                MutableRunner mutableRunner = (MutableRunner) target;
                androidx.compose.runtime.snapshots.SnapshotStateList labels = (androidx.compose.runtime.snapshots.SnapshotStateList) label;
                androidx.compose.runtime.snapshots.SnapshotStateList sources = (androidx.compose.runtime.snapshots.SnapshotStateList) source;
                androidx.compose.runtime.MutableLongState counter = (androidx.compose.runtime.MutableLongState) launcher;
                // The StateCallback carries the error, keyed and selected-key states, which mode 1
                // does not pass to startImport directly.
                StateCallback stateCallback = new StateCallback(6, errorState, keyedState, selectedKey);
                // startImport takes the states in its own order, with null just before the
                // callback; counter is the MutableLongState held in launcher.
                ImportRunner.startImport(pendingEdits, selectedItem, context, loading, busy, sourceFile, scope, mutableRunner, caseId,
                        playerState, selectionState, subtitleState, labels, sources, trackState, counter, labelState, null,
                        stateCallback);
                return kd.o_2.a;
            }
        }
    }
}
