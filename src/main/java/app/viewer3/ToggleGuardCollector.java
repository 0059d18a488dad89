/*
 * Suspend block that decides when to clear a MutableState<Boolean> flag and finish an edit, based
 * on whether it is active and on the captured ReadyState. invoke builds a fresh copy through
 * create and runs it, so each launch starts from the captured values and the same variant. Neither
 * body suspends, so a run completes in one step. Variant 0 may call stopSaving, and any other
 * variant may call commitEdit.
 */
package app.viewer3;

import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class ToggleGuardCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged lambdas this instance runs.
    public final int variant;
    public final boolean active;
    public final ReadyState state;
    public final ViewerViewModel viewModel;
    public final MutableState resolvedState;

    public ToggleGuardCollector(boolean z, ReadyState readyState, ViewerViewModel appContainer, MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.active = z;
        this.state = readyState;
        this.viewModel = appContainer;
        this.resolvedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.variant) {
            // Creating a new instance per call keeps one launch's continuation separate from
            // another's.
            case 0 -> ((ToggleGuardCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default -> ((ToggleGuardCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return switch (this.variant) {
            case 0 -> new ToggleGuardCollector(this.active, this.state, this.viewModel, this.resolvedState, completion, 0);
            default -> new ToggleGuardCollector(this.active, this.state, this.viewModel, this.resolvedState, completion, 1);
        };
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // throwIfFailure rethrows if the resumed value carries a failure, before any state
                // is touched.
                ComposeUtilsKt.throwIfFailure(obj);
                if (!this.active) {
                    // When inactive, the flag is cleared through setBusyState whatever the state
                    // contains.
                    CacheUtils.setBusyState(this.resolvedState, false);
                } else if (((Boolean) this.resolvedState.getValue()).booleanValue()) {
                    ReadyState state = this.state;
                    if (state != null) {
                        // A save error clears the flag without stopping anything. The flag stays
                        // set while the state is dirty; for example, isDirty true with saveError
                        // null leaves it true.
                        if (state.saveError != null) {
                            this.resolvedState.setValue(Boolean.FALSE);
                        } else if (!state.isDirty) {
                            this.resolvedState.setValue(Boolean.FALSE);
                            // stopSaving is called only in edit mode; outside edit mode the flag
                            // is just cleared.
                            if (state.editMode) {
                                this.viewModel.stopSaving();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                if (!this.active) {
                    // This variant clears the flag directly rather than through setBusyState.
                    this.resolvedState.setValue(Boolean.FALSE);
                } else if (((Boolean) this.resolvedState.getValue()).booleanValue()) {
                    ReadyState state2 = this.state;
                    if (state2 != null) {
                        if (state2.saveError != null) {
                            this.resolvedState.setValue(Boolean.FALSE);
                        } else if (!state2.isDirty && !state2.saving && !state2.checkingSourceVersion) {
                            this.resolvedState.setValue(Boolean.FALSE);
                            // The flag is cleared before commitEdit, so a later run with the same
                            // state fails the flag check above and does not commit again.
                            this.viewModel.commitEdit();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
