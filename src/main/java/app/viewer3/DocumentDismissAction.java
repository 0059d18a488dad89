/*
 * Decides what a back or dismiss request does in the document viewer, taking the first case that
 * applies. If a handle was supplied, the request goes to that handle. Otherwise the view model may
 * consume it, then an open dialog is closed. Otherwise the document is closed through SaveFlow, or
 * the dismiss dialog is shown for unsaved edits. All inputs come from final fields set once by the
 * constructor, so each invocation acts only on the shared MutableState objects and view-model
 * fields those fields point to.
 */
package app.viewer3;

import app.ui.edge.l0_2;
import androidx.compose.runtime.MutableState;
import kd.o_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DocumentDismissAction implements kotlin.jvm.functions.Function0 {
    public final l0_2 handle;
    public final ViewerViewModel viewModel;
    public final boolean checkDirty;
    public final ReadyState2 document;
    public final ExportError attachment;
    public final MutableState dialogState;
    public final MutableState inputState;
    public final MutableState dismissState;
    public final kotlin.jvm.functions.Function0 onDone;
    public final boolean keepOpen;
    public final CallbackQueue saveParams;
    public final MutableState sessionState;
    public final kotlin.jvm.functions.Function1 onResult;
    public final Object payload;
    public final MutableState statusState;

    public DocumentDismissAction(l0_2 handle, MutableState dialogState, MutableState inputState, MutableState dismissState, MutableState sessionState, MutableState statusState, Object saveDelegate, CallbackQueue saveParams, ExportError attachment, ReadyState2 document, ViewerViewModel viewModel, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function1 onResult, boolean checkDirty, boolean keepOpen) {
        this.handle = handle;
        this.viewModel = viewModel;
        this.checkDirty = checkDirty;
        this.document = document;
        this.attachment = attachment;
        this.dialogState = dialogState;
        this.inputState = inputState;
        this.dismissState = dismissState;
        this.onDone = onDone;
        this.keepOpen = keepOpen;
        this.saveParams = saveParams;
        this.sessionState = sessionState;
        this.onResult = onResult;
        // The constructor's saveDelegate parameter is stored here under the name payload and is
        // handed unchanged to every SaveFlow close call.
        this.payload = saveDelegate;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke() {
        l0_2 handle = this.handle;
        if (handle != null) {
            // When a handle exists, the view model, dialog and close logic below are all skipped.
            handle.b().a();
        } else {
            ViewerViewModel documentSource = this.viewModel;
            // A true result from consumeBack means the view model handled the request, so nothing
            // else runs.
            if (!documentSource.consumeBack()) {
                MutableState dialogState = this.dialogState;
                if (((Boolean) dialogState.getValue()).booleanValue()) {
                    dialogState.setValue(Boolean.FALSE);
                    // The input text is cleared along with hiding the dialog, so the next time it
                    // opens it starts empty.
                    this.inputState.setValue("");
                } else {
                    boolean checkDirty = this.checkDirty;
                    ReadyState2 readyState = this.document;
                    kotlin.jvm.functions.Function0 onDone = this.onDone;
                    boolean keepOpen = this.keepOpen;
                    CallbackQueue saveParams = this.saveParams;
                    MutableState sessionState = this.sessionState;
                    kotlin.jvm.functions.Function1 onResult = this.onResult;
                    Object payload = this.payload;
                    // The unsaved-edit check applies only when checkDirty is set and the document
                    // is in edit mode; a null document goes on to the later branches.
                    if (checkDirty && readyState != null && readyState.editMode) {
                        if (readyState.isDirty) {
                            // With unsaved edits the document is not closed; only the dismiss
                            // dialog's state is set visible.
                            SaveFlow.setDialogVisible(this.dismissState, true);
                        } else {
                            SaveFlow.close(sessionState, payload, saveParams, documentSource, onDone, onResult, keepOpen);
                        }
                    } else if (((EditorHost) this.statusState.getValue()) instanceof CachedReopen) {
                        // The key is read before the three cached-reopen fields are cleared, so it
                        // can still be released from reopenCache afterwards.
                        String pendingKey = documentSource.cachedReopenKey;
                        documentSource.cachedReopenKey = null;
                        documentSource.cachedReopenState = null;
                        documentSource.cachedReopenExtra = null;
                        if (pendingKey != null) {
                            documentSource.reopenCache.release(pendingKey);
                        }
                        SaveFlow.close(sessionState, payload, saveParams, documentSource, onDone, onResult, keepOpen);
                    } else if ((readyState != null && readyState.ledgerManaged) || this.attachment != null) {
                        SaveFlow.closeWithCleanup(sessionState, payload, saveParams, documentSource, onDone, onResult, keepOpen);
                    } else {
                        SaveFlow.close(sessionState, payload, saveParams, documentSource, onDone, onResult, keepOpen);
                    }
                }
            }
        }
        // Every path returns the same o_2.a value; the outcome is carried only through the state
        // changes above.
        return o_2.a;
    }
}
