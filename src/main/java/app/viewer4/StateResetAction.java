/*
 * A no-argument callback that resets UI state unless the model's busyState is true, picking
 * between two reset styles by kind.
 */
package app.viewer4;

import app.docx.ModelDetails;
import app.model.ModelMesh;

public final class StateResetAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ModelDetails viewModel;
    public final androidx.compose.runtime.MutableState state;

    public StateResetAction(ModelDetails viewModel, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // kind 0 only sets state to null, and does nothing while the model is busy. Any other kind
        // restores initialModel and sets readyState to false when the model is not busy.
        switch (kind) {
            case 0:
                if (!(Boolean) viewModel.busyState.getValue()) {
                    state.setValue(null);
                }
                return kd.o_2.a;
            default:
                if (!(Boolean) viewModel.busyState.getValue()) {
                    ModelMesh modelMesh = viewModel.initialModel;
                    viewModel.modelState.setValue(modelMesh);
                    viewModel.readyState.setValue(Boolean.FALSE);
                }
                // This write happens whatever busyState holds, so for any kind other than 0 the
                // state always ends false.
                Boolean bool = Boolean.FALSE;
                state.setValue(bool);
                return kd.o_2.a;
        }
    }
}
