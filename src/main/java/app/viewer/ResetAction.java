/*
 * Resets viewer state when run as a Function0, but only while state.loading is false. Mode 0
 * clears result to null. Any other mode puts state.source back into modelState and sets loaded to
 * false.
 */
package app.viewer;

import model.ModelMesh;
import document.render.ModelSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {

    public final int mode;
    public final ModelSummary state;
    public final androidx.compose.runtime.MutableState result;

    public ResetAction(ModelSummary state, androidx.compose.runtime.MutableState result, int mode) {
        this.mode = mode;
        this.state = state;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                if (!((Boolean) state.loading.getValue()).booleanValue()) {
                    result.setValue(null);
                }
                return Unit.INSTANCE;
            default:
                ModelSummary state = this.state;
                if (!((Boolean) state.loading.getValue()).booleanValue()) {
                    ModelMesh source = state.source;
                    state.modelState.setValue(source);
                    state.loaded.setValue(Boolean.FALSE);
                }
                // Unlike mode 0, this branch sets result to FALSE even while loading is true, so
                // the write happens whether or not the reset above ran.
                Boolean value = Boolean.FALSE;
                result.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
