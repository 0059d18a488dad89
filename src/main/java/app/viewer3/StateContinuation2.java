/*
 * Suspension frame for ViewerViewModel.resumeFromState, holding the state, the resumed result and
 * a step label between resumptions.
 */
package app.viewer3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
    public ViewerMarker2 state;
    public Object result;
    public int label;
    public final ViewerViewModel host;

    public StateContinuation2(ViewerViewModel swappedScope, ContinuationImpl continuation) {
        super(continuation);

        this.host = swappedScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value delivered on resume so resumeFromState can read it from this frame.
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.host.resumeFromState(this);
    }
}
