/*
 * Continuation for the suspending ModelSummary.loadModel: on resumption it stores the result and
 * re-enters loadModel, passing itself so the saved state is restored.
 */
package document.render;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public int label;
    public Object result;
    public final ModelSummary owner;

    public ContinuationState(ModelSummary modelSummary, ContinuationImpl continuation) {
        super(continuation);
        this.owner = modelSummary;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the label as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadModel(0.0, 0, 0, false, false, null, this);
    }
}
