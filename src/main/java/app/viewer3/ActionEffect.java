/*
 * Handles leaving the viewer route in one of two roles, chosen by which constructor built the
 * object. The branch-1 object is a DisposableEffect body. It builds a branch-0 ActionEffect over
 * the same view model, gate, states, callback and key, wraps it in a
 * ViewerRouteDepartureRegistration, hands that to the callback, and returns an EffectDisposer. The
 * branch-0 object is later called with the departure continuation. It then drops the continuation,
 * hands it to the gate, runs it at once, or starts a save first.
 */
package app.viewer3;

import app.callbacks.CancellationToken;
import app.effects.EffectDisposer;

public final class ActionEffect implements kotlin.jvm.functions.Function1 {

    /**
     * Only the constructor sets this: 0 when viewModel comes first, 1 when action comes first.
     * Both constructors fill the same fields.
     */
    public final int branch;

    public final CallbackQueue gate;
    public final kotlin.jvm.functions.Function1 action;
    public final ViewerViewModel viewModel;
    public final Object key;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState pendingState;

    public ActionEffect(ViewerViewModel viewModel, CallbackQueue gate, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState pendingState, kotlin.jvm.functions.Function1 action, Object key) {
        this.branch = 0;
        this.viewModel = viewModel;
        this.gate = gate;
        this.loadingState = loadingState;
        this.pendingState = pendingState;
        this.action = action;
        this.key = key;
    }

    public ActionEffect(kotlin.jvm.functions.Function1 action, Object key, ViewerViewModel viewModel, CallbackQueue gate, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState pendingState) {
        this.branch = 1;
        this.action = action;
        this.key = key;
        this.viewModel = viewModel;
        this.gate = gate;
        this.loadingState = loadingState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.branch) {
            case 0:
                kotlin.jvm.functions.Function0 originalActivity = (kotlin.jvm.functions.Function0) p0;
                ae.l_2.g(originalActivity, "afterDeparture");
                ViewerViewModel vm = this.viewModel;
                // When departure is blocked, the continuation is neither run nor handed to the
                // gate.
                if (!vm.isDepartureBlocked()) {
                    // While loadingState holds true, the continuation goes to the gate and no save
                    // starts. The cast means this state must hold a Boolean.
                    if (((Boolean) this.loadingState.getValue()).booleanValue()) {
                        this.gate.runOrQueue(originalActivity);
                    } else {
                        Object sessionValue = vm.uiState.h.getValue();
                        ReadyState2 ready = sessionValue instanceof ReadyState2 ? (ReadyState2) sessionValue : null;
                        // Only a ReadyState2 leads to a save. Any other value, null included, lets
                        // the continuation run immediately.
                        if (ready == null) {
                            originalActivity.invoke();
                        } else {
                            Boolean valueOf = Boolean.TRUE;
                            // pendingState is raised and the continuation is handed to the gate
                            // before runSave is called. ViewerDepartureCompletion receives that
                            // same gate together with action and key.
                            this.pendingState.setValue(valueOf);
                            CallbackQueue queue = this.gate;
                            queue.runOrQueue(originalActivity);
                            vm.runSave(SaveFlow.toSaveRequest(ready), new ViewerDepartureCompletion(this.action, this.key, queue, 1));
                        }
                    }
                }
                return kd.o_2.a;
            default:
                androidx.compose.runtime.DisposableEffectScope disposableEffectScope = (androidx.compose.runtime.DisposableEffectScope) p0;
                ae.l_2.g(disposableEffectScope, "$this$DisposableEffect");
                kotlin.jvm.functions.Function1 onDeparture = this.action;
                Object registrationKey = this.key;
                ViewerViewModel viewModel = this.viewModel;
                ActionEffect actionEffect = new ActionEffect(viewModel, this.gate, this.loadingState, this.pendingState, onDeparture, registrationKey);
                ViewerRouteDepartureRegistration departureRegistration = new ViewerRouteDepartureRegistration(registrationKey, actionEffect);
                // This replaces any onDeparture the registration's constructor set. The new value
                // is a CancellationToken built over the view model and its hasPendingCellInput
                // member.
                departureRegistration.onDeparture = new CancellationToken(0, viewModel, ViewerViewModel.class, "hasPendingCellInput", "hasPendingCellInput$app_release()Z", 0, 0, 27);
                onDeparture.invoke(departureRegistration);
                // The disposer gets the same view model, callback and key that were just
                // registered.
                return new EffectDisposer(viewModel, onDeparture, registrationKey, 1);
        }
    }
}
