/*
 * Continuation frame for ViewerViewModel.resumeStep that keeps two ReadyState values, two step
 * counters and a Mutex across suspension points.
 */
package app.viewer3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class StepContinuation extends ContinuationImpl {
    public ReadyState currentState;
    public int stepIndex;
    public final ViewerViewModel viewModel;
    public int stepCount;
    public Mutex pendingFlow;
    public ReadyState previousState;
    public Object result;
    public int label;

    public StepContinuation(ViewerViewModel appContainer, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = appContainer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so resumeStep continues from label instead of beginning
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.resumeStep(this);
    }
}
