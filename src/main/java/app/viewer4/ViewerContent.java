package app.viewer4;

import android.content.Context;

import app.document3.DocumentSession;

import java.io.File;

/**
 * Composable body that emits an import button, only when editable, followed by a reset button.
 * Both buttons are disabled while busyState is true.
 */
public final class ViewerContent implements zd.e_2 {
    public final boolean editable;
    public final f1.h1_2 messageState;
    public final f1.h1_2 busyState;
    public final Context context;
    public final t1.u_2 editedCells;
    public final t1.u_2 originalCells;
    public final f1.h1_2 errorState;
    public final f1.h1_2 progressState;
    public final f1.n1_2 savedVersion;
    public final ke.x_2 scope;
    public final f1.h1_2 dialogState;
    public final MutexGuard saveLock;
    public final boolean keepBackup;
    public final File sourceFile;
    public final f1.h1_2 outputUriState;
    public final File targetFile;
    public final f1.h1_2 resultState;
    public final DocumentSession documentSession;
    public final f1.n1_2 selectedSheet;
    public final zd.c_2 onSaved;
    public final f1.n1_2 revision;
    public final zd.c_2 onFailure;
    public final f1.h1_2 resetState;

    public ViewerContent(boolean editable, f1.h1_2 messageState, f1.h1_2 busyState, Context context, t1.u_2 editedCells,
            t1.u_2 originalCells, f1.h1_2 errorState, f1.h1_2 progressState, f1.n1_2 savedVersion, ke.x_2 scope,
            f1.h1_2 dialogState, MutexGuard saveLock, boolean keepBackup, File sourceFile, f1.h1_2 outputUriState,
            File targetFile, f1.h1_2 resultState, DocumentSession documentSession, f1.n1_2 selectedSheet,
            zd.c_2 onSaved, f1.n1_2 revision, zd.c_2 onFailure, f1.h1_2 resetState) {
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
    public final Object n(Object o1, Object o2) {
        f1.l0_2 c = (f1.l0_2) o1;
        int changed = (Integer) o2;
        // When changed & 3 equals 2, W may report the call as skippable. The body is then replaced
        // by a call to Z.
        if (app.ui.edge.W(changed & 1, (changed & 3) != 2)) {
            y.j2_2 measurePolicy = y.i2_2.a(y.k_2.a, v1.b_2.q, c, 0);
            int compositeKeyHash = Long.hashCode(app.ui.edge.T);
            f1.u1_2 localMap = c.n();
            v1.r_2 modifier = me.j_2.u0(c, v1.o_2.h);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            c.j0();
            if (app.ui.edge.S) {
                c.m(factory);
            } else {
                c.t0();
            }
            f1.t_2.R(c, measurePolicy, v2.h_2.f);
            f1.t_2.R(c, localMap, v2.h_2.e);
            f1.t_2.R(c, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(c, v2.h_2.h);
            f1.t_2.R(c, modifier, v2.h_2.d);
            f1.z0_2 empty = f1.m_2.a;
            // Each branch calls f0 with its own key and closes with r(false). Keep that pairing
            // when editing either branch.
            if (editable) {
                c.f0(1741366131);
                boolean busy = (Boolean) busyState.getValue();
                // The import button is enabled only when nothing is busy and hasPendingEdits
                // reports false for editedCells against originalCells.
                boolean enabled = !busy && !EditSessionKt.hasPendingEdits(editedCells, originalCells);
                // Uses | rather than || so every comparison runs on each pass. Short-circuiting
                // would skip the later checks once one returned true. All 22 inputs of
                // SheetImportAction are listed here. A value added to the action must be added
                // here too, or the stored action keeps its old copy.
                boolean invalid = c.h(messageState) | c.h(busyState) | c.j(context) | c.h(editedCells)
                        | c.h(originalCells) | c.h(errorState) | c.h(progressState) | c.h(savedVersion)
                        | c.j(scope) | c.h(dialogState) | c.j(saveLock) | c.i(keepBackup) | c.j(sourceFile)
                        | c.h(outputUriState) | c.j(targetFile) | c.h(resultState) | c.j(documentSession)
                        | c.h(selectedSheet) | c.h(onSaved) | c.h(revision) | c.h(onFailure) | c.h(resetState);
                Object action = app.ui.edge.T();
                // The stored action is reused unless an input changed or nothing was stored yet,
                // which the empty marker shows.
                if (invalid || action == empty) {
                    action = new SheetImportAction(resetState, messageState, editedCells, originalCells, context, scope,
                            errorState, progressState, savedVersion, onSaved, onFailure, keepBackup, sourceFile,
                            targetFile, outputUriState, resultState, documentSession, selectedSheet, revision, saveLock,
                            dialogState, busyState);
                    c.q0(action);
                }
                ce.b_2.j((zd.a_2) action, null, enabled, null, null, null, PreviewUtils.primaryButtonContent, c,
                        805306368, 506);
                c.r(false);
            } else {
                c.f0(1741575970);
                c.r(false);
            }
            // Reset depends only on busyState, so it stays enabled while edits are pending.
            boolean resetEnabled = !(Boolean) busyState.getValue();
            boolean resetChanged = c.h(resetState);
            Object resetAction = app.ui.edge.T();
            // ToggleResetAction captures only resetState, so only a change there rebuilds it.
            if (resetChanged || resetAction == empty) {
                resetAction = new ToggleResetAction(3, resetState);
                c.q0(resetAction);
            }
            ce.b_2.j((zd.a_2) resetAction, null, resetEnabled, null, null, null, PreviewUtils.secondaryButtonContent, c,
                    805306368, 506);
            c.r(true);
        } else {
            app.ui.edge.Z();
        }
        return kd.o_2.a;
    }
}
