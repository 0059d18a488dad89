/*
 * A no-argument callback that cancels a coroutine Job kept in a Compose state and then calls a
 * supplied callback. It extends le.i_2 and hands the super constructor a description of a static
 * cancel method that takes that callback and that state, so the object can act as a reference to
 * that method. Every variant stores the same two fields and runs the same steps.
 */
package app.viewer2;

import androidx.compose.runtime.MutableState;

import ud.o_2;

import kotlinx.coroutines.Job;

public final class CancelReference extends le.i_2 implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 $onCancel;
    public final MutableState $pendingState;

    public CancelReference(kotlin.jvm.functions.Function0 $onCancel, MutableState $pendingState, int variant) {
        // Arity 0, owner le.j_2, the name and the JVM signature go only to the superclass; invoke
        // reads none of them.
        super(0, le.j_2.class, "cancel", "SavedPasswordPicker$cancel(Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = variant;
        switch (variant) {
            case 1:
                this.$onCancel = $onCancel;
                this.$pendingState = $pendingState;
                return;
            default:
                this.$onCancel = $onCancel;
                this.$pendingState = $pendingState;
                return;
        }
    }

    // Cancels the pending job, if any, then runs the cancel callback.
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // The job is read when invoke runs, not at construction, so a job stored after
                    // this object was made is still the one cancelled.
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) $pendingState.getValue();
                    if (job != null) {
                        job.cancel(null);
                    }
                    $onCancel.invoke();
                    return o_2.a;
                }
            default:
                {
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) $pendingState.getValue();
                    if (job != null) {
                        job.cancel(null);
                    }
                    $onCancel.invoke();
                    return o_2.a;
                }
        }
    }
}
