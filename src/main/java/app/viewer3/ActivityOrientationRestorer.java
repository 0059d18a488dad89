/*
 * Runs a one-time teardown through a(): it sets the shared done flag, calls Z() on the owner's h
 * field, and cancels the coroutine job if there is one. It then writes the stored requested
 * orientation back to the activity, but only if the shared enabled flag is set.
 */
package app.viewer3;

import android.app.Activity;

public final class ActivityOrientationRestorer implements androidx.compose.runtime.State {
    public final le.r_2 doneFlag;
    public final androidx.lifecycle.b_2 owner;
    public final kotlinx.coroutines.Job job;
    public final le.r_2 enabledFlag;
    public final Activity activity;
    public final int requestedOrientation;

    public ActivityOrientationRestorer(le.r_2 doneFlag, androidx.lifecycle.b_2 owner, kotlinx.coroutines.Job job, le.r_2 enabledFlag, Activity activity, int requestedOrientation) {
        this.doneFlag = doneFlag;
        this.owner = owner;
        this.job = job;
        this.enabledFlag = enabledFlag;
        this.activity = activity;
        this.requestedOrientation = requestedOrientation;
    }

    @Override
    public final void a() {
        this.doneFlag.g = true;
        ((w7.u_2) this.owner.h).Z();
        kotlinx.coroutines.Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        // The enabled flag is read at teardown time, not when the object is built, so a change to
        // the flag object made after construction decides whether the orientation is restored.
        if (this.enabledFlag.g) {
            this.activity.setRequestedOrientation(this.requestedOrientation);
        }
    }
}
