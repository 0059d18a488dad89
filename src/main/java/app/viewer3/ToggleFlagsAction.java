/*
 * Wraps a callback so that, after it runs, one boolean flag of the current ReadyState2 in the view
 * model's uiStateFlow is flipped. Branch 0 flips jsonTreeView, branch 1 flips jsonFormatted, and
 * any other value flips wrapLines. Each branch reads the flow value, builds a copy with the
 * negated flag through ReadyState2.copy$default, and hands the copy to the flow's m. Only the
 * wrapLines branch also passes a FlagUpdater carrying the new value to ke.a0_2.w on the view
 * model's scope.
 */
package app.viewer3;

import androidx.lifecycle.ViewModelKt;

public final class ToggleFlagsAction implements kotlin.jvm.functions.Function0 {

    public final int branch;

    public final kotlin.jvm.functions.Function0 inner;
    public final ViewerViewModel viewModel;

    public ToggleFlagsAction(kotlin.jvm.functions.Function0 inner, ViewerViewModel viewModel, int branch) {
        this.branch = branch;
        this.inner = inner;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                // inner always runs first, so it fires even when the flow holds something other
                // than a ReadyState2 and no flag is flipped.
                this.inner.invoke();
                kotlinx.coroutines.flow.MutableStateFlow eventBus = this.viewModel.uiStateFlow;
                EditorHost s = (EditorHost) eventBus.getValue();
                if (s instanceof ReadyState2) {
                    ReadyState2 ready = (ReadyState2) s;
                    // the masks keep every field but the toggled one
                    eventBus.m(null, ReadyState2.copy$default(ready, null, null, null, false, false, null, null, null, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, !ready.jsonTreeView, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -8388609, 1073741823));
                }
                return kd.o_2.a;
            case 1:
                this.inner.invoke();
                kotlinx.coroutines.flow.MutableStateFlow eventBus2 = this.viewModel.uiStateFlow;
                EditorHost s2 = (EditorHost) eventBus2.getValue();
                if (s2 instanceof ReadyState2) {
                    ReadyState2 ready2 = (ReadyState2) s2;
                    eventBus2.m(null, ReadyState2.copy$default(ready2, null, null, null, false, false, null, null, null, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, !ready2.jsonFormatted, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -4194305, 1073741823));
                }
                return kd.o_2.a;
            default:
                this.inner.invoke();
                ViewerViewModel vm = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow eventBus3 = vm.uiStateFlow;
                EditorHost s3 = (EditorHost) eventBus3.getValue();
                if (s3 instanceof ReadyState2) {
                    ReadyState2 ready3 = (ReadyState2) s3;
                    // newWrap is computed once so that the copy and the FlagUpdater get the same
                    // value. For example, wrapLines true gives newWrap false for both.
                    boolean newWrap = !ready3.wrapLines;
                    eventBus3.m(null, ReadyState2.copy$default(ready3, null, null, null, newWrap, false, null, null, null, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -9, 1073741823));
                    // FlagUpdater's last argument is 3 here, where CallbackHandler's view-options
                    // toggle passes 0.
                    ke.a0_2.w(ViewModelKt.getViewModelScope(vm), null, null, new FlagUpdater(vm, newWrap, null, 3), 3);
                }
                return kd.o_2.a;
        }
    }
}
