/*
 * Cancels or finishes a pending operation held in Compose state by resetting its job, flag, result
 * and busy values.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Mode 0: when the flag is set, cancel the running job and clear the state; otherwise run the callback.
// Other modes: cancel the job, clear the state and then run the callback.
public final class StateClearTask implements Function0 {
	public final int mode;
	public final Function0 onDone;
    public final MutableState flagState;
    public final MutableState jobState;
    public final MutableState resultState;
    public final MutableState busyState;

	public StateClearTask(Function0 onDone, MutableState flagState, MutableState jobState, MutableState resultState, MutableState busyState, int mode) {
		this.mode = mode;
        this.onDone = onDone;
        this.flagState = flagState;
        this.jobState = jobState;
        this.resultState = resultState;
        this.busyState = busyState;
	}


    @Override
	public final Object invoke() {
		switch(this.mode) {
			case 0:
				// The flag must hold a non-null Boolean, because a null value throws on unboxing.
				if (((Boolean) this.flagState.getValue()).booleanValue()) {
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.jobState.getValue();
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The job reference is cleared after the cancel, so a later call finds no job
                    // to cancel again. onDone is not called on this path.
                    this.jobState.setValue(null);
                    this.flagState.setValue(Boolean.FALSE);
                    this.resultState.setValue(null);
                    this.busyState.setValue(Boolean.FALSE);
                } else {
                    this.onDone.invoke();
                }
                return Unit.INSTANCE;
			default:
				// Here the roles of the two fields are swapped: flagState must hold the Job or
				// null, and jobState receives the Boolean. A task built for mode 0 therefore
				// cannot be reused with another mode unless those two arguments are swapped.
				kotlinx.coroutines.Job runningJob = (kotlinx.coroutines.Job) this.flagState.getValue();
				if (runningJob != null) {
					runningJob.cancel(null);
				}
				this.flagState.setValue(null);
				this.jobState.setValue(Boolean.FALSE);
				this.resultState.setValue(null);
				this.busyState.setValue(Boolean.FALSE);
				this.onDone.invoke();
				return Unit.INSTANCE;
        }
    }
}
