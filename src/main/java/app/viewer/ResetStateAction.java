/*
 * Resets an editor view. On invoke it clears the saved state to null, then sets the view model's
 * change tracking to the captured $scrollMouseWheelEnabled flag, and returns Unit.
 */
package app.viewer;

import document.render.DocumentEditor;

public final class ResetStateAction implements kotlin.jvm.functions.Function0 {
    /**
     * Only selects a switch branch; both branches run the same steps.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState $saved$delegate;
    public final boolean $scrollMouseWheelEnabled;
    public final DocumentEditor $viewModel;

    public ResetStateAction(DocumentEditor documentEditor, boolean z, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.$viewModel = documentEditor;
        this.$scrollMouseWheelEnabled = z;
        this.$saved$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$saved$delegate.setValue(null);
                this.$viewModel.setTrackingChanges(this.$scrollMouseWheelEnabled);
                break;
            default:
                this.$saved$delegate.setValue(null);
                this.$viewModel.setTrackingChanges(this.$scrollMouseWheelEnabled);
                break;
        }
        return ud.o_2.a;
    }
}
