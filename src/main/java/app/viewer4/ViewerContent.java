/*
 * Composes a button bar for a spreadsheet editing screen inside one layout node. Only when
 * editable is true, a primary button runs a remembered SheetImportAction built from all the
 * captured state, files, scope, lock and callbacks. A secondary button always follows and runs a
 * remembered ToggleResetAction on resetState. Both buttons are disabled while busyState holds
 * true. The primary one is also disabled while EditSessionKt.hasPendingEdits reports edits.
 */
package app.viewer4;

import android.content.Context;

import app.document3.DocumentSession;

import java.io.File;

public final class ViewerContent implements kotlin.jvm.functions.Function2 {
    public final boolean editable;
    public final androidx.compose.runtime.MutableState messageState;
    public final androidx.compose.runtime.MutableState busyState;
    public final Context context;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap editedCells;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap originalCells;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableIntState savedVersion;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState dialogState;
    public final MutexGuard saveLock;
    public final boolean keepBackup;
    public final File sourceFile;
    public final androidx.compose.runtime.MutableState outputUriState;
    public final File targetFile;
    public final androidx.compose.runtime.MutableState resultState;
    public final DocumentSession documentSession;
    public final androidx.compose.runtime.MutableIntState selectedSheet;
    public final kotlin.jvm.functions.Function1 onSaved;
    public final androidx.compose.runtime.MutableIntState revision;
    public final kotlin.jvm.functions.Function1 onFailure;
    public final androidx.compose.runtime.MutableState resetState;

    public ViewerContent(boolean editable, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState busyState, Context context, androidx.compose.runtime.snapshots.SnapshotStateMap editedCells,
            androidx.compose.runtime.snapshots.SnapshotStateMap originalCells, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableIntState savedVersion, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState dialogState, MutexGuard saveLock, boolean keepBackup, File sourceFile, androidx.compose.runtime.MutableState outputUriState,
            File targetFile, androidx.compose.runtime.MutableState resultState, DocumentSession documentSession, androidx.compose.runtime.MutableIntState selectedSheet,
            kotlin.jvm.functions.Function1 onSaved, androidx.compose.runtime.MutableIntState revision, kotlin.jvm.functions.Function1 onFailure, androidx.compose.runtime.MutableState resetState) {
        this.editable = editable;
        this.messageState = messageState;
        this.busyState = busyState;
        this.context = context;
        this.editedCells = editedCells;
        this.originalCells = originalCells;
        this.errorState = errorState;
        this.progressState = progressState;
        this.savedVersion = savedVersion;
        this.scope = scope;
        this.dialogState = dialogState;
        this.saveLock = saveLock;
        this.keepBackup = keepBackup;
        this.sourceFile = sourceFile;
        this.outputUriState = outputUriState;
        this.targetFile = targetFile;
        this.resultState = resultState;
        this.documentSession = documentSession;
        this.selectedSheet = selectedSheet;
        this.onSaved = onSaved;
        this.revision = revision;
        this.onFailure = onFailure;
        this.resetState = resetState;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        // The body runs unless the low two bits of changed equal 2, with changed & 1 passed along;
        // otherwise only app.ui.edge.Z() runs.
        if (app.ui.edge.W(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.i2_2.a(y.k_2.a, androidx.compose.ui.Alignment.Companion.getTop(), c, 0);
            // Unlike the Composer-based calls elsewhere, the key hash and the inserting check here
            // come from app.ui.edge.T and app.ui.edge.S.
            int compositeKeyHash = Long.hashCode(app.ui.edge.T);
            androidx.compose.runtime.CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = me.j_2.u0(c, v1.o_2.h);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            // A new node is created on insertion and the existing one reused otherwise. The
            // following setters must run before the buttons are added as children.
            c.startReusableNode();
            if (app.ui.edge.S) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            f1.t_2.R(c, measurePolicy, v2.h_2.f);
            f1.t_2.R(c, localMap, v2.h_2.e);
            f1.t_2.R(c, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(c, v2.h_2.h);
            f1.t_2.R(c, modifier, v2.h_2.d);
            // f1.m_2.a marks a slot with no remembered value yet, so comparing against it makes
            // the first pass build each action.
            Object empty = f1.m_2.a;
            if (editable) {
                c.startReplaceGroup(1741366131);
                boolean busy = (Boolean) busyState.getValue();
                // Busy or pending edits disable the primary button; it is enabled only when both
                // are false. For example, busy false with one pending edit gives enabled false.
                boolean enabled = !busy && !EditSessionKt.hasPendingEdits(editedCells, originalCells);
                // Every captured input is checked with a non-short-circuit |, so all checks run on
                // each pass. changedInstance is used for plain objects such as the context, scope,
                // lock, files and session; changed is used for the rest. Any difference rebuilds
                // the action.
                boolean invalid = c.changed(messageState) | c.changed(busyState) | c.changedInstance(context) | c.changed(editedCells)
                        | c.changed(originalCells) | c.changed(errorState) | c.changed(progressState) | c.changed(savedVersion)
                        | c.changedInstance(scope) | c.changed(dialogState) | c.changedInstance(saveLock) | c.changed(keepBackup) | c.changedInstance(sourceFile)
                        | c.changed(outputUriState) | c.changedInstance(targetFile) | c.changed(resultState) | c.changedInstance(documentSession)
                        | c.changed(selectedSheet) | c.changed(onSaved) | c.changed(revision) | c.changed(onFailure) | c.changed(resetState);
                Object action = app.ui.edge.T();
                if (invalid || action == empty) {
                    // Arguments go to SheetImportAction in an order different from this class's
                    // fields, so they must follow that constructor's parameter order.
                    action = new SheetImportAction(resetState, messageState, editedCells, originalCells, context, scope,
                            errorState, progressState, savedVersion, onSaved, onFailure, keepBackup, sourceFile,
                            targetFile, outputUriState, resultState, documentSession, selectedSheet, revision, saveLock,
                            dialogState, busyState);
                    c.updateRememberedValue(action);
                }
                // The remembered action is the click handler, enabled is the third argument, and
                // PreviewUtils.primaryButtonContent is the content, with flag 506 instead of the
                // 510 used when no enabled value is given.
                ce.b_2.j((kotlin.jvm.functions.Function0) action, null, enabled, null, null, null, PreviewUtils.primaryButtonContent, c,
                        805306368, 506);
                c.endReplaceGroup();
            } else {
                // The empty group with its own key when not editable lets the composer tell the
                // two shapes apart when editable changes.
                c.startReplaceGroup(1741575970);
                c.endReplaceGroup();
            }
            // The reset button reads busyState again and does not look at pending edits.
            boolean resetEnabled = !(Boolean) busyState.getValue();
            boolean resetChanged = c.changed(resetState);
            Object resetAction = app.ui.edge.T();
            // The reset action is rebuilt only when resetState changes or nothing is remembered
            // yet.
            if (resetChanged || resetAction == empty) {
                resetAction = new ToggleResetAction(3, resetState);
                c.updateRememberedValue(resetAction);
            }
            ce.b_2.j((kotlin.jvm.functions.Function0) resetAction, null, resetEnabled, null, null, null, PreviewUtils.secondaryButtonContent, c,
                    805306368, 506);
            // Closes the node opened by startReusableNode; both buttons are its children.
            c.endNode();
        } else {
            app.ui.edge.Z();
        }
        return kd.o_2.a;
    }
}
