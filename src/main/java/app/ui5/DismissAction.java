/*
 * Chooses between two dismiss reactions by the kind field, both acting on one shared MutableState
 * and a HomeViewModel. Kind 0 sets the state to false and then starts a SyncCoroutine built with
 * the view model. Any other kind sets the state to null, cancels the view model's current job if
 * there is one, and clears its pending entry.
 */
package app.ui5;

import app.billing2.SyncCoroutine;

public final class DismissAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState flag;
    public final HomeViewModel viewModel;

    public DismissAction(HomeViewModel homeViewModel, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.viewModel = homeViewModel;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        HomeViewModel homeViewModel = this.viewModel;
        androidx.compose.runtime.MutableState mutableState = this.flag;
        switch (i) {
            case 0:
                // The flag is set to false before the coroutine is created, so the state already
                // reads false when the sync is handed off.
                mutableState.setValue(Boolean.FALSE);
                ke.a0_2.w(androidx.lifecycle.v0_2.g(homeViewModel), null, null, new SyncCoroutine(homeViewModel, null), 3);
                break;
            default:
                mutableState.setValue(null);
                kotlinx.coroutines.Job deferred = homeViewModel.currentJob;
                // currentJob can be null when nothing is running. The null check lets this dismiss
                // run more than once without failing.
                if (deferred != null) {
                    deferred.cancel(null);
                }
                // The job field is cleared after cancelling, so a later dismiss finds no job to
                // cancel.
                homeViewModel.currentJob = null;
                homeViewModel.pendingEntry.setValue(null);
                break;
        }
        return kd.o_2.a;
    }
}
