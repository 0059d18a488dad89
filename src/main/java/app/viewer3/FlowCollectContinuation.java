/*
 * Holds saved state for a suspended PreferenceFlowMapper.emit call; on resumption it stores the
 * result, marks the label and calls emit again with itself.
 */
package app.viewer3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.data.PreferenceFlowMapper;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper mapper;

    public FlowCollectContinuation(PreferenceFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // emit takes its saved state from this object, so null is passed as the value.
        return this.mapper.emit(null, this);
    }
}
