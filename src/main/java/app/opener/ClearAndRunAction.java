/*
 * Zero-argument action that empties the held MutableState, then calls ViewerUtils.retireIntent
 * with the callback, view model and Ready owner, and returns kd.o_2.a.
 */
package app.opener;

import app.viewer.ViewerUtils;

public final class ClearAndRunAction implements kotlin.jvm.functions.Function0 {
    public final Ready owner;
    public final androidx.compose.runtime.MutableState state;
    public final kotlin.jvm.functions.Function1 callback;
    public final OpenFileViewModel viewModel;
    public final int mode;

    public ClearAndRunAction(Ready ready, androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function1 oneArgFunction, OpenFileViewModel openFileViewModel, int mode) {
        this.mode = mode;
        this.owner = ready;
        this.state = mutableState;
        this.callback = oneArgFunction;
        this.viewModel = openFileViewModel;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same two steps in the same order, so mode does not change the
        // result. The state is set to null before retireIntent runs, so anything that call reads
        // from the state already sees it cleared.
        switch (this.mode) {
            case 0:
                this.state.setValue(null);
                ViewerUtils.retireIntent(this.callback, this.viewModel, this.owner);
                break;
            default:
                this.state.setValue(null);
                ViewerUtils.retireIntent(this.callback, this.viewModel, this.owner);
                break;
        }
        return kd.o_2.a;
    }
}
