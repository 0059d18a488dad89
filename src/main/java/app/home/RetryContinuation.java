/*
 * Suspension state for PreferenceFlowMapper.acquire: resuming stores the result, sets label's top
 * bit, then re-enters acquire with this continuation as its saved state.
 */
package app.home;

import app.data.PreferenceFlowMapper;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper mapper;

    public RetryContinuation(PreferenceFlowMapper mapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return mapper.acquire(null, this);
    }
}
