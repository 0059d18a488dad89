/*
 * Continuation that, on resume, stores the resumed value, sets the sign bit of label, and calls
 * TrackSelectionState.load again with itself.
 */
package app.viewer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final TrackSelectionState owner;

    public SuspendResultWrapper(TrackSelectionState state, ContinuationImpl continuation) {
        super(continuation);
        this.owner = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
