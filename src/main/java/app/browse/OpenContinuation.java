package app.browse;

import app.data.PreferenceFlowMapper;

/**
 * Resume state for owner.mapInternal. result holds the value handed back when the suspended call
 * continues.
 */
public final class OpenContinuation extends be.c_2 {

    public Object result;
    public int flags;
    public final PreferenceFlowMapper owner;

    public OpenContinuation(PreferenceFlowMapper mapper, zd.c_2 continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object v(Object args) {
        this.result = args;
        // Sign bit marks the resumed call for the suspending owner method.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.mapInternal(null, this);
    }
}
