/*
 * Lifecycle observer whose behaviour is fixed by kind. Kind 0 records whether a
 * SavedStateRestarter is between ON_START and ON_STOP. Every other kind copies each event's target
 * state into a DownloadController and, when the controller has a session, into each of its tasks.
 * target is cast according to kind, so pairing a kind with the wrong target type fails with
 * ClassCastException on the first event.
 */
package app.restore;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;

import androidx.navigation.NavBackStackEntry;

import download.DownloadTask;
import download.DownloadController;

import constants.CollectionUtils;

public final class StateObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public StateObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                SavedStateRestarter savedStateRestarter = (SavedStateRestarter) this.target;
                if (event == Lifecycle.Event.ON_START) {
                    savedStateRestarter.active = true;
                    return;
                } else {
                    // Any other event leaves active unchanged.
                    if (event == Lifecycle.Event.ON_STOP) {
                        savedStateRestarter.active = false;
                        return;
                    }
                    return;
                }
            default:
                DownloadController downloadController = (DownloadController) this.target;
                // The controller's state is updated even when there is no session; only the task
                // updates depend on it.
                downloadController.state = event.getTargetState();
                if (downloadController.session != null) {
                    Iterator it = CollectionUtils.snapshot(downloadController.tasks).iterator();
                    while (it.hasNext()) {
                        DownloadTask task = ((NavBackStackEntry) it.next()).task;
                        task.getClass();
                        // Each task's record and status get the new target state before refresh()
                        // runs, so refresh sees the updated values.
                        task.record.state = event.getTargetState();
                        task.status = event.getTargetState();
                        task.refresh();
                    }
                    return;
                }
                return;
        }
    }
}
