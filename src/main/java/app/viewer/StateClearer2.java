/*
 * Releases the references held by a UiStateHolder and an EditorStateHolder when a() runs. Kinds 0
 * and 2 clear the dismiss, confirm and cancel actions and the model's onDismiss, lastUri,
 * lastPath, documentState, selectionState and zoomState; kind 0 also clears pendingState. Kind 1
 * and any other kind clear the save, retry and share actions and the model's pageState,
 * cursorState and errorState. Either holder may be null: the steps for a null holder are skipped,
 * and the other holder is still cleared.
 */
package app.viewer;

import app.viewer3.UiStateHolder;

public final class StateClearer2 implements androidx.compose.runtime.State {
    /**
     * 0 and 2 select the dismiss/confirm/cancel set, and 1 or any other value selects the
     * save/retry/share set. Kinds 0 and 2 differ only in pendingState.
     */
    public final int kind;
    public final UiStateHolder session;
    public final app.viewer.EditorStateHolder viewModel;

    /**
     * Stores both holders without checking them. Null is allowed for either, since a() tests each
     * one before use.
     */
    public StateClearer2(UiStateHolder session, app.viewer.EditorStateHolder viewModel, int i) {
        this.kind = i;
        this.session = session;
        this.viewModel = viewModel;
    }

    // Drops the callbacks and state values held by the session and view model.
    @Override
    public final void a() {
        switch (this.kind) {
            case 0: {
                // Session callbacks are cleared before model fields. Each step has its own null
                // test, so a null session does not stop the model from being cleared.
                UiStateHolder holder = this.session;
                if (holder != null) {
                    holder.setDismissAction(null);
                }
                if (holder != null) {
                    holder.setConfirmAction(null);
                }
                if (holder != null) {
                    holder.setCancelAction(null);
                }
                app.viewer.EditorStateHolder model = this.viewModel;
                if (model != null) {
                    model.onDismiss = null;
                }
                if (model != null) {
                    model.lastUri.setValue(null);
                }
                if (model != null) {
                    model.lastPath.setValue(null);
                }
                if (model != null) {
                    // Only kind 0 clears pendingState; kind 2 leaves it as it was.
                    model.pendingState.setValue(null);
                }
                if (model != null) {
                    model.documentState.setValue(null);
                }
                if (model != null) {
                    model.selectionState.setValue(null);
                }
                if (model != null) {
                    model.zoomState.setValue(null);
                    // This early return only ends the branch; the path where model is null reaches
                    // the same end.
                    return;
                }
                return;
            }
            // Clears a set of callbacks and values that shares no field with the set cleared by
            // kinds 0 and 2.
            case 1: {
                UiStateHolder holder = this.session;
                if (holder != null) {
                    holder.setSaveAction(null);
                }
                if (holder != null) {
                    holder.setRetryAction(null);
                }
                if (holder != null) {
                    holder.setShareAction(null);
                }
                app.viewer.EditorStateHolder model = this.viewModel;
                if (model != null) {
                    model.pageState.setValue(null);
                }
                if (model != null) {
                    model.cursorState.setValue(null);
                }
                if (model != null) {
                    model.errorState.setValue(null);
                    return;
                }
                return;
            }
            // Same steps in the same order as kind 0, without pendingState.
            case 2: {
                UiStateHolder holder = this.session;
                if (holder != null) {
                    holder.setDismissAction(null);
                }
                if (holder != null) {
                    holder.setConfirmAction(null);
                }
                if (holder != null) {
                    holder.setCancelAction(null);
                }
                app.viewer.EditorStateHolder model = this.viewModel;
                if (model != null) {
                    model.onDismiss = null;
                }
                if (model != null) {
                    model.lastUri.setValue(null);
                }
                if (model != null) {
                    model.lastPath.setValue(null);
                }
                if (model != null) {
                    model.documentState.setValue(null);
                }
                if (model != null) {
                    model.selectionState.setValue(null);
                }
                if (model != null) {
                    model.zoomState.setValue(null);
                    return;
                }
                return;
            }
            // Same steps as kind 1, taken by every kind other than 0, 1 and 2.
            default: {
                UiStateHolder holder = this.session;
                if (holder != null) {
                    holder.setSaveAction(null);
                }
                if (holder != null) {
                    holder.setRetryAction(null);
                }
                if (holder != null) {
                    holder.setShareAction(null);
                }
                app.viewer.EditorStateHolder model = this.viewModel;
                if (model != null) {
                    model.pageState.setValue(null);
                }
                if (model != null) {
                    model.cursorState.setValue(null);
                }
                if (model != null) {
                    model.errorState.setValue(null);
                    return;
                }
                return;
            }
        }
    }
}
