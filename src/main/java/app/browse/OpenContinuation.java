package app.browse;

import app.data.PreferenceFlowMapper;

/**
 * Resume state for owner.mapInternal. result holds the value handed back when the suspended call
 * continues.
 */
public final class OpenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int flags;
    public final PreferenceFlowMapper owner;

    public OpenContinuation(PreferenceFlowMapper mapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object args) {
        this.result = args;
        // Sign bit marks the resumed call for the suspending owner method.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.mapInternal(null, this);
    }
}
