/*
 * Routes one-argument UI callbacks into ViewerViewModel, with branch choosing the action. Branches
 * 0 and 4 forward text input, 1 confirms, 2 applies a ready state, 3 sets the view-options flag,
 * and any other value clears the selection. Every branch returns kd.o_2.a.
 */
package app.viewer3;

import androidx.lifecycle.ViewModelKt;
import app.state.DocumentSourceCompanion;

public final class CallbackHandler implements kotlin.jvm.functions.Function1 {

    /**
     * Fixed at construction. Values other than 0 to 4 fall to the default case, which expects a
     * String argument.
     */
    public final int branch;
    public final ViewerViewModel viewModel;

    public CallbackHandler(ViewerViewModel viewModel, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.branch) {
            case 0:
                String text = (String) p0;
                ae.l_2.g(text, "it");
                this.viewModel.onTextInput(text);
                break;
            case 1:
                boolean success = ((Boolean) p0).booleanValue();
                ViewerViewModel vm = this.viewModel;
                // A false argument does nothing; only true calls onConfirmed.
                if (success) {
                    vm.onConfirmed();
                }
                break;
            case 2:
                ReadyState2 ready = (ReadyState2) p0;
                ae.l_2.g(ready, "it");
                this.viewModel.applyReadyState(ready, true);
                break;
            case 3:
                boolean expanded = ((Boolean) p0).booleanValue();
                ViewerViewModel vm2 = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow eventBus = vm2.uiStateFlow;
                EditorHost s = (EditorHost) eventBus.getValue();
                // Only a ReadyState2 is changed; any other EditorHost in the flow is left as it
                // is.
                if (s instanceof ReadyState2) {
                    ReadyState2 st = (ReadyState2) s;
                    // An unchanged flag skips both the copy and the FlagUpdater, so repeated
                    // identical calls do no work. For example, with viewOptionsExpanded true, an
                    // argument of true returns at once. An argument of false builds a copy
                    // carrying false and passes FlagUpdater(vm, false, null, 0) to ke.a0_2.w on
                    // the view model's scope.
                    if (st.viewOptionsExpanded != expanded) {
                        eventBus.m(null, ReadyState2.copy$default(st, null, null, null, false, false, null, null, null, false, expanded, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -513, 1073741823));
                        ke.a0_2.w(ViewModelKt.getViewModelScope(vm2), null, null, new FlagUpdater(vm2, expanded, null, 0), 3);
                    }
                }
                break;
            case 4:
                String text2 = (String) p0;
                ae.l_2.g(text2, "it");
                this.viewModel.onTextInput(text2);
                break;
            default:
                String str = (String) p0;
                ae.l_2.g(str, "<unused var>");
                DocumentSourceCompanion companion = ViewerViewModel.Companion;
                // The String argument is not read; the selection is always set to null.
                this.viewModel.setSelection(null);
                break;
        }
        return kd.o_2.a;
    }
}
