/*
 * Completion callback that clears a shared job slot once the job it was built for finishes, unless
 * the slot already holds some other job. The argument is cast to Throwable, the result is Unit,
 * and both mode branches do the same work.
 */
package app.viewer4;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import lang.Unit;
import androidx.compose.runtime.MutableState;

public final class ClearStateIfSame implements Function1 {
    public final Job job;
    public final MutableState state;

    public final int mode;

    public ClearStateIfSame(Job job, MutableState state, int mode) {
        this.mode = mode;
        this.job = job;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Throwable e = (Throwable) obj;
                MutableState mutableState = this.state;
                // Identity check: if a newer job was stored since, it stays and only this job's
                // own entry is cleared.
                if (((Job) mutableState.getValue()) == this.job) {
                    mutableState.setValue(null);
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable e2 = (Throwable) obj;
                MutableState mutableState2 = this.state;
                if (((Job) mutableState2.getValue()) == this.job) {
                    mutableState2.setValue(null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
