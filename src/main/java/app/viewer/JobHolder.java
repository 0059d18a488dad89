/*
 * Keeps at most one coroutine job per holder: launch first cancels, then starts ExportCoroutine3
 * with this holder and the current generation, which each later cancel or launch increments.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class JobHolder {

    public long generation;

    public kotlinx.coroutines.Job job;

    public Function0 onCancel;

    public JobHolder() {
    }

    // Cancels the running job and runs the pending cancel callback once.
    public void cancel() {

        // Bumped before the job is cancelled, so from here on a task's saved generation differs
        // from it.
        ++generation;

        kotlinx.coroutines.Job current = job;
        if (current != null)
            current.cancel(null);
        job = null;

        Function0 pending = onCancel;
        // Cleared before invoking, so a callback that calls cancel again does not run itself
        // twice.
        onCancel = null;
        if (pending != null)
            pending.invoke();
    }

    public void launch(CoroutineScope scope, Function0 onStart, Function1 onUpdate, Function0 prepare,
            Function1 onSuccess, Function1 onFailure, Function0 onCancel) {

        Intrinsics.checkNotNullParameter(scope, "scope");

        cancel();

        long launchGeneration = generation;

        this.onCancel = onCancel;

        ExportCoroutine3 task = new ExportCoroutine3(prepare, onUpdate, this, launchGeneration, onStart, onSuccess,
                onFailure, onCancel, null);
        job = we.z_2.w(scope, null, CoroutineStart.UNDISPATCHED, task, 1);
    }

    public JobHolder(int marker) {
    }
}
