package app.home;

import app.data.PreferenceFlowMapper;

/**
 * Carries the resumed result and label for calls of source.j.
 */
public final class ResultContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper source;

    public ResultContinuation2(PreferenceFlowMapper preferenceFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = preferenceFlowMapper;
    }

    // Stores the resumed result, flags the call as resumed and re-enters the suspending function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set, so the lower label bits survive: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.source.j(null, this);
    }
}
