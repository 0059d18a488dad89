/*
 * Lifecycle observer that reacts to events according to kind. Kind 0 takes a pending Function0 out
 * of a MutableState on ON_STOP or ON_RESUME and runs it. Kind 1, on each ON_RESUME, passes the
 * HomeViewModel's scope, Dispatchers.getIO() and an androidx.lifecycle.t_2 block to ke.a0_2.w. Any
 * other kind calls T(false) on the ExoPlayer target on ON_STOP.
 */
package app.opener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import app.ui5.HomeViewModel;

public final class LifecycleActionObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    /**
     * target must match kind: a MutableState for 0, a HomeViewModel for 1, an ExoPlayer otherwise.
     * A mismatch fails with ClassCastException only when onStateChanged is first called.
     */
    public LifecycleActionObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (kind) {
            case 0: {
                // Runs a pending action once, when the screen stops or resumes.
                androidx.compose.runtime.MutableState pendingAction = (androidx.compose.runtime.MutableState) target;
                if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_RESUME) {
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) pendingAction.getValue();
                    if (action != null) {
                        // Cleared before invoking, so a new action stored by the running one
                        // survives and the same action cannot run twice.
                        pendingAction.setValue(null);
                        action.invoke();
                    }
                }
                return;
            }
            case 1: {
                HomeViewModel viewModel = (HomeViewModel) target;
                if (event == Lifecycle.Event.ON_RESUME) {
                    g5.a_2 scope = androidx.lifecycle.v0_2.g(viewModel);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    ke.a0_2.w(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new androidx.lifecycle.t_2(viewModel, null, 2), 2);
                }
                return;
            }
            default: {
                ExoPlayer player = (ExoPlayer) target;
                if (event == Lifecycle.Event.ON_STOP) {
                    ((androidx.media3.exoplayer.ExoPlayer) (androidx.media3.common.BasePlayer) player).T(false);
                }
                return;
            }
        }
    }
}
