/*
 * Registers and runs a route-departure check for the viewer, with behaviour chosen by variant.
 * Invoking the first-constructor form (variant 1) builds a variant-0 sibling that shares the same
 * view model, callbacks and flag states. It registers that sibling under the key through the
 * callback and returns a DisposeAction. Invoking the variant-0 form with a completion Function0
 * decides whether that completion runs now, waits on DeferredCallbacks, or waits behind a save of
 * the ready state.
 */
package app.viewer3;

import app.viewer.DisposeAction;

public final class DepartureEffect implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 callback;
    public final DeferredCallbacks callbacks;
    public final androidx.compose.runtime.MutableState departed;
    public final Object key;
    public final androidx.compose.runtime.MutableState pending;
    public final ViewerViewModel viewModel;
    public final int variant;

    public DepartureEffect(final kotlin.jvm.functions.Function1 callback, final Object key, final ViewerViewModel viewModel, final DeferredCallbacks callbacks, final androidx.compose.runtime.MutableState departed, final androidx.compose.runtime.MutableState pending) {
        // This constructor produces the registering form; the second constructor produces the
        // deciding form that the registering form creates and hands out.
        this.variant = 1;
        this.callback = callback;
        this.key = key;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.departed = departed;
        this.pending = pending;
    }

    public DepartureEffect(final ViewerViewModel viewModel, final DeferredCallbacks callbacks, final androidx.compose.runtime.MutableState departed, final androidx.compose.runtime.MutableState pending, final kotlin.jvm.functions.Function1 callback, final Object key) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.departed = departed;
        this.pending = pending;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final Object invoke(Object o) {
        if (this.variant != 0) {
            final ViewerViewModel viewModel = this.viewModel;
            final kotlin.jvm.functions.Function1 callback = this.callback;
            final Object key = this.key;
            // The sibling reuses the same departed and pending states, so its decisions see the
            // flags the rest of the screen sets.
            final DepartureEffect depEffect = new DepartureEffect(viewModel, this.callbacks, this.departed, this.pending, callback, key);
            ViewerRouteDepartureRegistration registration = new ViewerRouteDepartureRegistration(key, depEffect);
            // currentAction is an rd.g_2 built from the view model and the name
            // hasPendingCellInput.
            registration.currentAction = new rd.g_2(0, viewModel, ViewerViewModel.class, "hasPendingCellInput", "hasPendingCellInput$app_release()Z", 0, 0, 21);
            callback.invoke(registration);
            // The returned DisposeAction carries the same view model, callback and key that were
            // used for registration.
            return new DisposeAction(viewModel, callback, key, 7);
        }
        else {
            final kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) o;
            final ViewerViewModel viewModel = this.viewModel;
            // When consumeDeparture(true) returns true, the call ends here and onDone is neither
            // run nor queued.
            if (!viewModel.consumeDeparture(true)) {
                final boolean isDeparted = (Boolean) this.departed.getValue();
                final DeferredCallbacks callbacks = this.callbacks;
                // Once departed, onDone is only queued on callbacks.whenReady rather than run at
                // once.
                if (isDeparted) {
                    callbacks.whenReady(onDone);
                }
                else {
                    final Object value = viewModel.stateHolder.state.getValue();
                    final ReadyState ready;
                    if (value instanceof ReadyState) {
                        ready = (ReadyState) value;
                    } else {
                        ready = null;
                    }
                    // Any state that is not a ReadyState skips saving entirely, so onDone runs
                    // synchronously.
                    if (ready == null) {
                        onDone.invoke();
                    }
                    else {
                        // Pending is set and onDone queued before saveForDeparture starts. The
                        // save receives the ready state's departure targets and a
                        // ViewerRouteDepartureAction built from the same callback, key and
                        // callbacks.
                        this.pending.setValue(Boolean.TRUE);
                        callbacks.whenReady(onDone);
                        viewModel.saveForDeparture(DraftHelpers.departureTargets(ready),
                                new ViewerRouteDepartureAction(this.callback, this.key, callbacks, 1));
                    }
                }
            }
            return ud.o_2.a;
        }
    }

}
