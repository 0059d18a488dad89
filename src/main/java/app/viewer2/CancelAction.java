/*
 * Cancels the coroutine Job held in a Compose state, when there is one, then runs the caller's
 * cancel callback and returns Unit. The mode value is stored, but every branch of the constructor
 * and of invoke does the same work, so any mode behaves alike.
 */
package app.viewer2;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.Job;

public final class CancelAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final MutableState state;

    public CancelAction(kotlin.jvm.functions.Function0 onCancel, MutableState state, int mode) {
        // The superclass receives an arity of zero and a signature string for a static function
        // that takes a Function0 and a MutableState.
        super(0, ae.k_2.class, "cancel", "SavedPasswordPicker$cancel(Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = mode;
        switch (mode) {
            case 1:
                this.onCancel = onCancel;
                this.state = state;
                return;
            default:
                this.onCancel = onCancel;
                this.state = state;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The state must hold a Job or null; any other value fails this cast with a
                // ClassCastException.
                Job job = (Job) this.state.getValue();
                if (job != null) {
                    // The Job is cancelled without a cause before onCancel runs, so the callback
                    // only starts once cancellation has been requested; an empty state skips
                    // straight to the callback.
                    job.cancel(null);
                }
                this.onCancel.invoke();
                return kd.o_2.a;
            default:
                Job job2 = (Job) this.state.getValue();
                if (job2 != null) {
                    job2.cancel(null);
                }
                this.onCancel.invoke();
                return kd.o_2.a;
        }
    }
}
