/*
 * Provides two reset callbacks that act on a HomeViewModel through a shared MutableState. Variant
 * 0 sets the state to false and launches a SuspendTask on the coroutine scope given by
 * androidx.lifecycle.v0_2.g. Any other variant sets the state to null, cancels and forgets the
 * export job, and clears selectedEntry.
 */
package app.home;

import app.viewer.SuspendTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final int variant;
    public final HomeRepository owner;
    public final androidx.compose.runtime.MutableState state;

    public ResetAction(HomeRepository owner, androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                this.state.setValue(Boolean.FALSE);
                // owner is declared as HomeRepository but cast here, so any owner that is not a
                // HomeViewModel throws ClassCastException.
                HomeViewModel homeViewModel = (HomeViewModel) this.owner;
                homeViewModel.getClass();
                we.z_2.w(androidx.lifecycle.v0_2.g(homeViewModel), null, null, new SuspendTask(homeViewModel, null), 3);
                break;
            }
            default: {
                this.state.setValue(null);
                HomeViewModel homeViewModel = (HomeViewModel) this.owner;
                kotlinx.coroutines.Job exportJob = homeViewModel.exportJob;
                // There may be no export running, so cancel is called only when a job exists.
                if (exportJob != null) {
                    exportJob.cancel(null);
                }
                // The field is cleared so that later code sees no export in progress, even though
                // the cancelled job object may still exist.
                homeViewModel.exportJob = null;
                homeViewModel.selectedEntry.l(null);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
